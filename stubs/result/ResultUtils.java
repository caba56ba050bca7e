package result;

import kotlin.ResultKt;

/** The recovered code's name for kotlin.ResultKt.throwOnFailure; it hands on to it. */
public final class ResultUtils {
    private ResultUtils() {}

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
