package X5;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The recovered code's name for kotlin.collections.CollectionsKt: j1(iterable) is toList(iterable). */
public final class k_2 {
    private k_2() {}

    public static <T> List<T> j1(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
