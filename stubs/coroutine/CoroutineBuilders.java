package coroutine;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The recovered code's name for kotlinx.coroutines.BuildersKt: launch$default(scope, context, start,
 * block, mask, marker) is the compiler's launch$default, so a set mask bit 1 means the default context
 * (none), bit 2 the default start (CoroutineStart.DEFAULT); it hands on to BuildersKt.launch.
 */
public final class CoroutineBuilders {
    private CoroutineBuilders() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job launch$default(CoroutineScope scope, CoroutineContext coroutineContext, CoroutineStart coroutineStart, Function2 block, int mask, Object marker) {
        CoroutineContext context = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : coroutineContext;
        CoroutineStart start = (mask & 2) != 0 ? CoroutineStart.DEFAULT : coroutineStart;
        return BuildersKt.launch(scope, context, start, block);
    }

    /** The same call without the marker, as the code also writes it: start 0 is CoroutineStart.DEFAULT. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job launch$default(CoroutineScope scope, CoroutineContext coroutineContext, int startOrdinal, Function2 block, int mask) {
        return launch$default(scope, coroutineContext, CoroutineStart.values()[startOrdinal], block, mask, null);
    }
}
