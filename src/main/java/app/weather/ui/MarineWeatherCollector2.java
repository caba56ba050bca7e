package app.weather.ui;

import com.talrevio.tech.roomtemperature.presentation.fragments.MarineWeatherFragment;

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

/**
 * Coroutine body whose argument is a CoroutineScope. create copies it into a fresh instance for
 * every run, so instances are never reused between runs.
 */
public final class MarineWeatherCollector2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public final MarineWeatherFragment fragment;


    public MarineWeatherCollector2(MarineWeatherFragment $receiver, Continuation continuation) {
        super(2, continuation);
        this.fragment = $receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MarineWeatherCollector2 marineWeatherCollector2 = new MarineWeatherCollector2(this.fragment, continuation);
        marineWeatherCollector2.value = value;
        return marineWeatherCollector2;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        MarineWeatherCollector2 collector = (MarineWeatherCollector2) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // The received scope and a new MarineWeatherPollCollector for the same fragment are passed
        // on, and the collector starts with a null continuation.
        BuildersKt.launch((CoroutineScope) this.value, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new MarineWeatherPollCollector((CoroutineScope) scope, this.fragment).collect((Continuation) cont));
        return Unit.INSTANCE;
    }
}
