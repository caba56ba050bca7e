package j1;

import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;

import q6.c_2;

/** The recovered code's name for kotlin.random.RandomKt: n(random, range) is nextInt(random, range). */
public final class s_2 {
    private s_2() {}

    public static int n(Random random, c_2 range) {
        return RandomKt.nextInt(random, new IntRange(range.getFirst(), range.getLast()));
    }
}
