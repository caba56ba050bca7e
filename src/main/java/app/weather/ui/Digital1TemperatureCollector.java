/*
 * Runs once for each ApiStates emission for Digital1Fragment and writes the temperature only when
 * a Success arrives. invoke casts the emission and hands it to create, which stores it in value on
 * a new instance. It then runs that instance's invokeSuspend with Unit at once. invokeSuspend
 * rethrows a failed result, branches on the stored state, and finishes with Unit without ever
 * suspending.
 */
package app.weather.ui;

import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates;
import com.talrevio.tech.roomtemperature.presentation.fragments.Digital1Fragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Collects ApiStates for Digital1Fragment. Only Success touches temperatureText; Failure and
 * Loading leave it as it was.
 */
public final class Digital1TemperatureCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create before invokeSuspend reads it. Each instance holds a single emission.
     */
    public Object value;
    public final Digital1Fragment fragment;

    public Digital1TemperatureCollector(Digital1Fragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each emission gets a fresh instance that holds that emission in value.
        Digital1TemperatureCollector updater = new Digital1TemperatureCollector(this.fragment, continuation);
        updater.value = obj;
        return updater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException if the flow emits anything other than ApiStates.
        return ((Digital1TemperatureCollector) create((ApiStates) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows before the view is touched if the incoming result carries an exception.
        ResultKt.throwOnFailure(obj);

        // A null here matches none of the branches and reaches the throw below.
        ApiStates it = (ApiStates) this.value;
        if (it instanceof ApiStates.Failure) {
            // Failures leave the text unchanged
        } else if (Intrinsics.areEqual(it, ApiStates.Loading.INSTANCE)) {
            // Loading leaves the text unchanged
        } else if (it instanceof ApiStates.Success) {
            // The text is the payload's String.valueOf form, with no unit label or formatting
            // added.
            this.fragment.getBinding().temperatureText.setText(String.valueOf(((ApiStates.Success) it).getData()));
        } else {
            // Any ApiStates subtype other than Failure, Loading or Success throws here.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
