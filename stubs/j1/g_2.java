package j1;

import kotlin.ResultKt;

/** The recovered code's name for kotlin.ResultKt (H0 is throwOnFailure). */
public final class g_2 {
    private g_2() {}

    public static void H0(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
