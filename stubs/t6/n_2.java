package t6;

import kotlin.text.StringsKt;

/** The recovered code's name for kotlin.text.StringsKt: E(s) is toIntOrNull(s). */
public final class n_2 {
    private n_2() {}

    public static Integer E(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
