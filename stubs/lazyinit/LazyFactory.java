package lazyinit;

import kotlin.jvm.functions.Function0;

import lazyvalue.PrefsStorage;

/** The recovered code's name for kotlin.LazyKt: lazy hands on to kotlin.LazyKt.lazy. */
public final class LazyFactory {
    private LazyFactory() {}

    public static <T> PrefsStorage<T> lazy(Function0<? extends T> initializer) {
        return new PrefsStorage<>(kotlin.LazyKt.lazy(initializer));
    }
}
