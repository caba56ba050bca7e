package U3;

import W5.m_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * The recovered code's name for kotlin.LazyKt: l0(initializer) is LazyKt.lazy(initializer), handed
 * back under the code's name for kotlin.Lazy (W5.m_2).
 */
public final class C0_2 {
    private C0_2() {}

    public static <T> m_2<T> l0(Function0<? extends T> initializer) {
        return new Named<>(LazyKt.lazy(initializer));
    }

    private static final class Named<T> implements m_2<T> {
        private final Lazy<T> lazy;

        Named(Lazy<T> lazy) {
            this.lazy = lazy;
        }

        @Override
        public T getValue() {
            return lazy.getValue();
        }

        @Override
        public boolean isInitialized() {
            return lazy.isInitialized();
        }

        @Override
        public String toString() {
            return lazy.toString();
        }
    }
}
