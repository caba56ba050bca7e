/*
 * Turns ISO calendar dates into localized weekday names.
 */
package app.util;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;

/** The app's own date label helper. */
public final class DateLabels {
    private DateLabels() {}

    /** "yyyy-MM-dd" as its weekday, e.g. "2026-12-16" as "Wednesday". */
    public static String formatDay(String date) {
        // Throws DateTimeParseException unless the text is a full ISO-8601 date. The name follows
        // the device's default locale.
        return LocalDate.parse(date).getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.getDefault());
    }
}
