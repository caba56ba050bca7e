package util;

import storage.PrefsStorage;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * The recovered code's name for kotlin.LazyKt: lazy(initializer) is LazyKt.lazy(initializer), handed
 * back under the code's name for kotlin.Lazy (storage.PrefsStorage).
 */
public final class LazyUtils {
    private LazyUtils() {}

    public static <T> PrefsStorage<T> lazy(Function0<? extends T> initializer) {
        return new Named<>(LazyKt.lazy(initializer));
    }

    private static final class Named<T> implements PrefsStorage<T> {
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
