package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * The recovered code's name for kotlin.jvm.internal.Intrinsics (checkNotNullExpressionValue,
 * checkNotNullParameter, areEqual); each member hands on to it.
 */
public final class NullChecks {
    private NullChecks() {}

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParam(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
