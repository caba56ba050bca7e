package app.text;

import kotlin.jvm.internal.Intrinsics;

/** The recovered code's name for kotlin.jvm.internal.Intrinsics' string concatenation (stringPlus). */
public final class StringFormatKt {
    private StringFormatKt() {}

    public static String concat(String self, Object other) {
        return Intrinsics.stringPlus(self, other);
    }
}
