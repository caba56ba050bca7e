/*
 * Throws a NullPointerException naming the entry when either half of a map entry is null, and
 * returns normally otherwise.
 */
package app.injection;

/**
 * Guava's null checks for a map entry (CollectPreconditions.checkEntryNotNull is package private in
 * Guava, so its two checks are written out here with Guava's messages).
 */
public final class MapEntryChecks {
    private MapEntryChecks() {}

    public static void checkEntryNotNull(Object key, Object value) {
        // The key is checked first, so an entry with both halves null reports "null key in entry:
        // null=null".
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        } else if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
