/*
 * Starts two sibling coroutines in the scope it receives: one runs AnalogMeter2Collector and the
 * other runs AnalogMeter2StateCollector, both for the same AnalogMeter2Fragment. The scope arrives
 * through create and stays in L$0 until invokeSuspend reads it. Launching returns at once, so this
 * block finishes while the two children keep running.
 */
package app.weather.ui;

import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter2Fragment;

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

public final class AnalogMeter2LaunchCollectors extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives the CoroutineScope passed to invoke; both launched jobs become its children, so
     * cancelling that scope stops both.
     */
    public Object L$0;
    public final AnalogMeter2Fragment this$0;

    public AnalogMeter2LaunchCollectors(AnalogMeter2Fragment analogMeter2Fragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = analogMeter2Fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AnalogMeter2LaunchCollectors analogMeter2LaunchCollectors = new AnalogMeter2LaunchCollectors(this.this$0, continuation);
        analogMeter2LaunchCollectors.L$0 = obj;
        return analogMeter2LaunchCollectors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AnalogMeter2LaunchCollectors) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        AnalogMeter2Fragment analogMeter2Fragment = this.this$0;
        // Both launches keep the parent's context unchanged and start eagerly; neither waits for
        // the other, so the two collectors run independently.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> AnalogMeter2CollectorKt.AnalogMeter2Collector(analogMeter2Fragment, c));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> AnalogMeter2StateCollectorKt.AnalogMeter2StateCollector(s, analogMeter2Fragment, c));
        return Unit.INSTANCE;
    }
}
