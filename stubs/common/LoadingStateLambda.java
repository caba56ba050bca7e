package common;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The recovered code's name for kotlin.collections.CollectionsKt.listOf(vararg). */
public final class LoadingStateLambda {
    private LoadingStateLambda() {}

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
