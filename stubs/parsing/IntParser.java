package parsing;

import kotlin.text.StringsKt;

/** Names kotlin.text.StringsKt (toIntOrNull is its toIntOrNull). */
public final class IntParser {
    private IntParser() {}

    public static Integer toIntOrNull(String value) {
        return StringsKt.toIntOrNull(value);
    }
}
