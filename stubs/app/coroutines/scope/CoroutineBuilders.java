package app.coroutines.scope;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The recovered code's name for kotlinx.coroutines.BuildersKt: launch(scope, context, start, block, mask)
 * is the compiler's launch$default, so a set mask bit 1 means the default context (none), bit 2 the
 * default start (CoroutineStart.DEFAULT); it hands on to BuildersKt.launch.
 */
public class CoroutineBuilders {
    protected CoroutineBuilders() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job launch(CoroutineScope scope, CoroutineContext coroutineContext, int startOrdinal, Function2 block, int mask) {
        CoroutineContext context = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : coroutineContext;
        CoroutineStart start = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[startOrdinal];
        return BuildersKt.launch(scope, context, start, block);
    }
}
