/*
 * Invoking it with a scope creates a copy that holds the scope in L$0. That copy's body launches
 * two jobs in the scope and returns without waiting for either. Both jobs use the same fragment.
 * The first calls Thermameter1FlowCollector with only the fragment. The second calls
 * Thermameter1Collector with its own child scope as well. Cancelling the received scope cancels
 * both jobs.
 */
package app.weather.ui;

import com.talrevio.tech.roomtemperature.presentation.fragments.Thermameter1Fragment;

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

/**
 * Starts the thermometer screen's two collectors as concurrent children of the scope it receives.
 */
public final class Thermameter1LaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the scope given to invoke. create sets it, and invokeSuspend casts it back.
     */
    public Object L$0;
    public final Thermameter1Fragment this$0;

    public Thermameter1LaunchCoroutine(Thermameter1Fragment thermameter1Fragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = thermameter1Fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is stored in L$0, which invokeSuspend reads back. The fragment
        // reference is shared.
        Thermameter1LaunchCoroutine thermameter1LaunchCoroutine = new Thermameter1LaunchCoroutine(this.this$0, continuation);
        thermameter1LaunchCoroutine.L$0 = obj;
        return thermameter1LaunchCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, or the cast throws ClassCastException.
        return ((Thermameter1LaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) L$0;
        Thermameter1Fragment thermameter1Fragment = this.this$0;
        // Each launch returns without waiting, so both collectors run together under the same
        // scope. The order only decides which starts first.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> Thermameter1FlowCollectorKt.Thermameter1FlowCollector(thermameter1Fragment, cont));
        // Only this job passes its own child scope on, here to Thermameter1Collector.
        // EmptyCoroutineContext adds nothing, so both jobs run in the context of the received
        // scope.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> Thermameter1CollectorKt.Thermameter1Collector(scope, thermameter1Fragment, cont));
        return Unit.INSTANCE;
    }
}
