package support;

import enums.EntryList;

import lazy.LazyValue;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function0;

/**
 * The recovered code's name for kotlin.LazyKt.lazy and kotlin.enums.EnumEntriesKt.enumEntries;
 * lazyOf hands the Lazy back under the code's name for it (lazy.LazyValue).
 */
public final class RuntimeUtils {
    private RuntimeUtils() {}

    public static <T> LazyValue<T> lazyOf(Function0<? extends T> initializer) {
        Lazy<T> lazy = LazyKt.lazy(initializer);
        return new LazyValue<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    public static <E extends Enum<E>> EntryList<E> enumEntriesOf(E[] values) {
        return new EntryList<>(EnumEntriesKt.enumEntries(values));
    }
}
