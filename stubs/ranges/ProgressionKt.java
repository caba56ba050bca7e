package ranges;

/** Names kotlin.internal.ProgressionUtilKt: lastElement is getProgressionLastElement (`start..end step step`). */
public final class ProgressionKt {
    private ProgressionKt() {}

    public static int lastElement(int start, int end, int step) {
        return kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }
}
