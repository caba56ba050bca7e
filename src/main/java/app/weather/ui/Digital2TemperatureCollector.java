/*
 * Writes a successful temperature result from a flow of ApiStates into the included text view of
 * Digital2Fragment's binding. As with the other collectors here, invoke makes a fresh copy holding
 * the emitted value and runs invokeSuspend on it directly.
 */
package app.weather.ui;

import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates;
import com.talrevio.tech.roomtemperature.presentation.fragments.Digital2Fragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class Digital2TemperatureCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Emitted ApiStates value for this copy, assigned by create.
     */
    public Object state;

    public final Digital2Fragment fragment;


    public Digital2TemperatureCollector(Digital2Fragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        Digital2TemperatureCollector digital2TemperatureCollector = new Digital2TemperatureCollector(this.fragment, continuation);
        digital2TemperatureCollector.state = state;
        return digital2TemperatureCollector;
    }

    @Override
    public final Object invoke(Object apiStates, Object continuation) {
        Digital2TemperatureCollector collector = (Digital2TemperatureCollector) create(apiStates, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        ApiStates it = (ApiStates) this.state;
        // Failure and Loading leave the text as it was, so the screen keeps the last shown
        // reading. A null state passes neither test and, not being Success either, throws
        // NoWhenBranchMatchedException.
        if (!(it instanceof ApiStates.Failure) && !Intrinsics.areEqual(it, ApiStates.Loading.INSTANCE)) {
            if (!(it instanceof ApiStates.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            // The payload is turned into text with String.valueOf, so a null payload shows the
            // word null and any other object shows its toString result.
            this.fragment.getBinding().included.setText(String.valueOf(((ApiStates.Success) it).getData()));
        }
        return Unit.INSTANCE;
    }
}
