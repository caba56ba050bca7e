/*
 * Launches the Digital3Fragment's daily-state and weather-state collectors as two concurrent
 * children of the given coroutine scope. create stores the scope, and invoke runs the body
 * straight away. The body returns once both launches are made, without waiting for them. Each
 * child inherits the scope's context unchanged and is cancelled with it.
 */
package app.weather.ui;

import com.talrevio.tech.roomtemperature.presentation.fragments.Digital3Fragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class Digital3CollectorStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Digital3Fragment fragment;
    /**
     * Scope set by create and read once in invokeSuspend.
     */
    public Object scope;

    public Digital3CollectorStarter(Digital3Fragment digital3Fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = digital3Fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Digital3CollectorStarter digital3CollectorStarter = (Digital3CollectorStarter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        digital3CollectorStarter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Digital3CollectorStarter digital3CollectorStarter = new Digital3CollectorStarter(this.fragment, continuation);
        digital3CollectorStarter.scope = obj;
        return digital3CollectorStarter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only a failed result would throw here; invoke passes Unit.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Digital3Fragment digital3Fragment = this.fragment;
        // Only the fragment and the continuation reach Digital3DailyStateCollector; the child's
        // scope argument is not passed on.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> Digital3DailyStateCollectorKt.Digital3DailyStateCollector(digital3Fragment, cont));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> Digital3WeatherStateCollectorKt.Digital3WeatherStateCollector(digital3Fragment, cont));
        return Unit.INSTANCE;
    }
}
