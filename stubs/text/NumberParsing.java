package text;

import kotlin.text.StringsKt;

/** Names kotlin.text.StringsKt (toIntOrNull is its toIntOrNull). */
public final class NumberParsing {
    private NumberParsing() {}

    public static Integer toIntOrNull(String value) {
        return StringsKt.toIntOrNull(value);
    }
}
