package text;

/**
 * The recovered code's name for the outlined tail of a string concatenation (the compiler's
 * StringBuilder append/append/toString): appendAndBuild appends both and returns the string.
 */
public final class StringBuilders {
    private StringBuilders() {}

    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
