package l6;

/** The recovered code's name for kotlin.jvm.internal.Intrinsics (as l6.j); each member hands on to it. */
public final class Intrinsics {
    private Intrinsics() {}

    public static void d(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
