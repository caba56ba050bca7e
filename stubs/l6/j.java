package l6;

import kotlin.jvm.internal.Intrinsics;

/** The recovered code's name for kotlin.jvm.internal.Intrinsics; each member hands on to it. */
public final class j {
    private j() {}

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** reifiedOperationMarker: left in a reified inline function seen from Java; it throws. */
    public static void h() {
        Intrinsics.reifiedOperationMarker(0, "T");
    }

    public static void i(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
