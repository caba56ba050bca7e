package U3;

import kotlin.jvm.functions.Function0;

import W5.m_2;

/** The recovered code's name for kotlin.LazyKt: l0 hands on to kotlin.LazyKt.lazy. */
public final class C0_2 {
    private C0_2() {}

    public static <T> m_2<T> l0(Function0<? extends T> initializer) {
        return new m_2<>(kotlin.LazyKt.lazy(initializer));
    }
}
