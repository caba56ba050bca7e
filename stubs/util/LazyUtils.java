package util;

import kotlin.jvm.functions.Function0;

import storage.PrefsStorage;

/** The recovered code's name for kotlin.LazyKt: lazy hands on to kotlin.LazyKt.lazy. */
public final class LazyUtils {
    private LazyUtils() {}

    public static <T> PrefsStorage<T> lazy(Function0<? extends T> initializer) {
        return new PrefsStorage<>(kotlin.LazyKt.lazy(initializer));
    }
}
