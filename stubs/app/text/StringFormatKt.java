package app.text;

import kotlin.jvm.internal.Intrinsics;

/** The recovered code's name for kotlin.jvm.internal.Intrinsics.stringPlus (Kotlin's String + Any?). */
public final class StringFormatKt {
    private StringFormatKt() {}

    public static String concat(String text, Object other) {
        return Intrinsics.stringPlus(text, other);
    }
}
