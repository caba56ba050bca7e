package X5;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The recovered code's name for kotlin.collections.EmptyList: a is emptyList(). */
public final class t_2 {
    private t_2() {}

    public static final List a = CollectionsKt.emptyList();
}
