package common;

/**
 * The recovered code's name for kotlin.collections.CollectionsKt.toIntArray; the code hands it an
 * int array already, so toList gives the array back as it is.
 */
public final class Colors {
    private Colors() {}

    public static int[] toList(int[] colors) {
        return colors;
    }
}
