package t6;

import kotlin.text.StringsKt;

/** Names kotlin.text.StringsKt (E is its toIntOrNull). */
public final class n_2 {
    private n_2() {}

    public static Integer E(String value) {
        return StringsKt.toIntOrNull(value);
    }
}
