package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Another of the recovered code's names for kotlinx.coroutines.BuildersKt: launch is
 * app.coroutines.scope.CoroutineBuilders's launch, its job given back as LaunchedJob.
 */
public final class CoroutineBuilders {
    private CoroutineBuilders() {}

    @SuppressWarnings("rawtypes")
    public static LaunchedJob launch(CoroutineScope scope, CoroutineContext coroutineContext, int startOrdinal, Function2 block, int mask) {
        return new LaunchedJob(app.coroutines.scope.CoroutineBuilders.launch(scope, coroutineContext, startOrdinal, block, mask));
    }
}
