/*
 * Starts the AnalogMeter3Fragment's data collection. Given a CoroutineScope, it launches two child
 * coroutines in that scope: one runs AnalogMeter3Collector, and the other collects through a new
 * AnalogMeter3WeatherStateCollector. It returns right after launching without waiting for either,
 * so both run for as long as that scope stays active.
 */
package app.weather.ui;

import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter3Fragment;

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

public final class AnalogMeter3StartCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The scope to launch into, stored by create. invoke casts its first argument to
     * CoroutineScope, so any other type throws ClassCastException.
     */
    public Object L$0;
    public final AnalogMeter3Fragment this$0;

    public AnalogMeter3StartCollector(AnalogMeter3Fragment analogMeter3Fragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = analogMeter3Fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AnalogMeter3StartCollector analogMeter3StartCollector = new AnalogMeter3StartCollector(this.this$0, continuation);
        analogMeter3StartCollector.L$0 = obj;
        return analogMeter3StartCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        AnalogMeter3StartCollector collector = (AnalogMeter3StartCollector) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // Starts both collectors in the given scope.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> AnalogMeter3CollectorKt.AnalogMeter3Collector(this.this$0, c));
        // Each run builds a new AnalogMeter3WeatherStateCollector around the same fragment.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new AnalogMeter3WeatherStateCollector(this.this$0).collect(s, c));
        return Unit.INSTANCE;
    }
}
