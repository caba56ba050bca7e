/*
 * Starts the thermameter screen's three collectors as sibling coroutines in the scope this suspend
 * lambda receives. Two of them collect view-model flows with collectLatest: dailyState values go
 * to ThermameteStateCoroutine and weatherState values go to ThermameteConditionCollector. The
 * third runs ThermameteAstronomyCollector for the fragment. invokeSuspend returns right after
 * launching and does not wait for them.
 */
package app.weather.ui;

import com.talrevio.tech.roomtemperature.presentation.fragments.ThermameteFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;

public final class ThermameteLaunchCollectors extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope passed to create. invokeSuspend launches all three children in it,
     * so they are cancelled together with that scope.
     */
    public Object scope;
    public final ThermameteFragment fragment;

    public ThermameteLaunchCollectors(ThermameteFragment thermameteFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = thermameteFragment;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        ThermameteLaunchCollectors thermameteLaunchCollectors = new ThermameteLaunchCollectors(this.fragment, continuation);
        thermameteLaunchCollectors.scope = input;
        return thermameteLaunchCollectors;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        return ((ThermameteLaunchCollectors) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ThermameteFragment fragment = this.fragment;
        // The default context and start, so each child inherits the scope's context.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> FlowKt.collectLatest(fragment.getViewModel().dailyState, (state, c) -> new ThermameteStateCoroutine(fragment, null).invoke(state, null), cont));
        // The launched block's own scope is handed to ThermameteConditionCollector along with the
        // fragment.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> FlowKt.collectLatest(fragment.getViewModel().weatherState, (state, c) -> new ThermameteConditionCollector(fragment, scope, null).invoke(state, null), cont));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ThermameteAstronomyCollectorKt.ThermameteAstronomyCollector(fragment, cont));
        return Unit.INSTANCE;
    }
}
