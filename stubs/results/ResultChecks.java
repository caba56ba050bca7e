package results;

import kotlin.ResultKt;

/** The recovered code's name for kotlin.ResultKt.throwOnFailure; it hands on to it. */
public final class ResultChecks {
    private ResultChecks() {}

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
