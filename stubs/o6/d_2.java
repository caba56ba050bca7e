package o6;

import kotlin.random.Random;

/** The recovered code's name for kotlin.random.Random: a is Random.Default. */
public final class d_2 {
    private d_2() {}

    public static final Random a = Random.Default;
}
