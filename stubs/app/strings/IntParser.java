package app.strings;

import kotlin.text.StringsKt;

/** The recovered code's name for kotlin.text.StringsKt: toIntOrNull(s) is toIntOrNull(s). */
public final class IntParser {
    private IntParser() {}

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
