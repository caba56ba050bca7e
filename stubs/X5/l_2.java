package X5;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** The recovered code's name for kotlin.collections.CollectionsKt: J0 is listOf(vararg), K0 arrayListOf(vararg). */
public final class l_2 {
    private l_2() {}

    @SafeVarargs
    public static <T> List<T> J0(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> ArrayList<T> K0(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
