/*
 * Starts the dashboard screen's observers: when invoked with a CoroutineScope, it launches four
 * child coroutines in that scope and then finishes at once without waiting for them. One collects
 * the view model's astronomyState with collectLatest into DashboardSunTimesUpdate, and the other
 * three hand the fragment to separate collector functions. Because all four are children of the
 * same scope, cancelling that scope stops every one of them together.
 */
package app.weather.ui;

import com.talrevio.tech.roomtemperature.presentation.fragments.DashboardFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;

public final class DashboardLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope given to create, which invokeSuspend reads back as the parent for
     * its launches.
     */
    public Object L$0;
    public final DashboardFragment this$0;

    public DashboardLaunchCoroutine(DashboardFragment dashboardFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = dashboardFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invocation gets its own instance, so the stored scope belongs to that run alone.
        DashboardLaunchCoroutine dashboardLaunchCoroutine = new DashboardLaunchCoroutine(this.this$0, continuation);
        dashboardLaunchCoroutine.L$0 = obj;
        return dashboardLaunchCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DashboardLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if this coroutine was resumed with a failure, before any collector is launched.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) L$0;
        DashboardFragment dashboardFragment = this.this$0;
        // collectLatest cancels the DashboardSunTimesUpdate block still running for an older
        // astronomy value once a newer one arrives.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> kotlinx.coroutines.flow.FlowKt.collectLatest(dashboardFragment.getViewModel().astronomyState, new DashboardSunTimesUpdate(null, dashboardFragment, scope), cont));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> DashboardFlowCollectorKt.DashboardFlowCollector(dashboardFragment, cont));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> DashboardWeatherCollectorKt.DashboardWeatherCollector(dashboardFragment, scope, cont));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> DashboardForecastCollectorKt.DashboardForecastCollector(dashboardFragment, cont));
        // Returns Unit rather than COROUTINE_SUSPENDED, so this coroutine completes right after
        // the launches while the four children keep running.
        return Unit.INSTANCE;
    }
}
