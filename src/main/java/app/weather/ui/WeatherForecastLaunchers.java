/*
 * Starts two concurrent collectors for WeatherForecastFragment inside a coroutine scope passed in
 * as the lambda's argument. invoke stores that scope through create. invokeSuspend then launches
 * WeatherForecastStateCollector and WeatherForecastAirCollector as separate children and returns
 * without waiting for them.
 */
package app.weather.ui;

import com.talrevio.tech.roomtemperature.presentation.fragments.WeatherForecastFragment;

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

public final class WeatherForecastLaunchers extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The CoroutineScope this copy launches into, set by create.
     */
    public Object value;

    public final WeatherForecastFragment fragment;


    public WeatherForecastLaunchers(WeatherForecastFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        WeatherForecastLaunchers weatherForecastLaunchers = new WeatherForecastLaunchers(this.fragment, continuation);
        weatherForecastLaunchers.value = value;
        return weatherForecastLaunchers;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        WeatherForecastLaunchers launchers = (WeatherForecastLaunchers) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        launchers.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // The cast requires the first argument of invoke to be a CoroutineScope; anything else
        // throws ClassCastException before either launch.
        CoroutineScope value = (CoroutineScope) this.value;
        // Separate launches keep one collection from blocking the other. Both inherit the scope's
        // context unchanged, are scheduled immediately, and are cancelled together with that
        // scope.
        BuildersKt.launch(value, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new WeatherForecastStateCollector(this.fragment).collect(cont));
        BuildersKt.launch(value, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new WeatherForecastAirCollector(this.fragment).collect(cont));
        return Unit.INSTANCE;
    }
}
