package X5;

/**
 * The recovered code's name for kotlin.collections.CollectionsKt.toIntArray; the code hands it an
 * IntArray already, which is its own int array, so J0 gives the array back as it is.
 */
public final class i {
    private i() {}

    public static int[] J0(int[] colors) {
        return colors;
    }
}
