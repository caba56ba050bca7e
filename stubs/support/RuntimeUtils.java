package support;

import enums.EntryList;

import lazy.LazyValue;
import kotlin.LazyKt;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function0;

/** The recovered code's name for kotlin.LazyKt.lazy and kotlin.enums.EnumEntriesKt.enumEntries. */
public final class RuntimeUtils {
    private RuntimeUtils() {}

    public static <T> LazyValue<T> lazyOf(Function0<? extends T> initializer) {
        return new LazyValue<>(LazyKt.lazy(initializer));
    }

    public static <E extends Enum<E>> EntryList<E> enumEntriesOf(E[] values) {
        return new EntryList<>(EnumEntriesKt.enumEntries(values));
    }
}
