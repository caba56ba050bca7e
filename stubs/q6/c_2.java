package q6;

import kotlin.ranges.IntProgression;

/**
 * The recovered code's name for kotlin.ranges.IntRange, built as (first, last, step 1): an
 * IntProgression from first to last.
 */
public final class c_2 extends IntProgression {
    public c_2(int first, int last, int step) {
        super(first, last, step);
    }
}
