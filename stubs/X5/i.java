package X5;

/**
 * The recovered code's name for kotlin.collections.ArraysKt: J0 is toIntArray, here on colours the
 * code already holds as an IntArray, so it hands back a copy of it.
 */
public final class i {
    private i() {}

    public static int[] J0(int[] elements) {
        return java.util.Arrays.copyOf(elements, elements.length);
    }
}
