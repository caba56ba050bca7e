/*
 * Launches two collector coroutines for AnalogMeter5Fragment inside a scope it receives. invoke
 * takes that scope and create stores it in L$0 on a new instance. invokeSuspend then reads the
 * scope back and launches AnalogMeter5FlowCollector and AnalogMeter5Collector with the fragment.
 * It returns as soon as both are launched, without waiting for either.
 */
package app.weather.ui;

import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter5Fragment;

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
 * Starts the two analog meter collectors as concurrent children of the scope it is given.
 */
public final class AnalogMeter5LaunchCollectors extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope passed to invoke. invoke has already cast it, so it is always a
     * CoroutineScope when invokeSuspend reads it.
     */
    public Object L$0;
    public final AnalogMeter5Fragment this$0;

    public AnalogMeter5LaunchCollectors(AnalogMeter5Fragment analogMeter5Fragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = analogMeter5Fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming scope is saved in L$0 for invokeSuspend to read. The same fragment is
        // passed to the new instance.
        AnalogMeter5LaunchCollectors analogMeter5LaunchCollectors = new AnalogMeter5LaunchCollectors(this.this$0, continuation);
        analogMeter5LaunchCollectors.L$0 = obj;
        return analogMeter5LaunchCollectors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AnalogMeter5LaunchCollectors) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) L$0;
        AnalogMeter5Fragment analogMeter5Fragment = this.this$0;
        // Neither launch waits for the other, so the flow collector and the state collector run
        // concurrently. Both are cancelled along with the scope.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> AnalogMeter5FlowCollectorKt.AnalogMeter5FlowCollector(analogMeter5Fragment, c));
        // Only this collector also receives the launched coroutine's own scope s. The flow
        // collector gets just the fragment and its continuation.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> AnalogMeter5CollectorKt.AnalogMeter5Collector(s, analogMeter5Fragment, c));
        // Returns right after both launches, so the caller's block finishes while the children
        // keep running under the scope.
        return Unit.INSTANCE;
    }
}
