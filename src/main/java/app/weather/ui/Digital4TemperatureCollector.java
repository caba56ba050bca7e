/*
 * Writes the success data of each ApiStates value into a Digital4Fragment's temperature text,
 * leaving the text alone for failure and loading. For each state, create stores the value in L$0,
 * and invokeSuspend reads it back and runs to the end without suspending, so the text is set by
 * the time invoke returns.
 */
package app.weather.ui;

import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates;
import com.talrevio.tech.roomtemperature.presentation.fragments.Digital4Fragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class Digital4TemperatureCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The state for this run, stored by create.
     */
    public Object L$0;
    public final Digital4Fragment this$0;

    public Digital4TemperatureCollector(Digital4Fragment digital4Fragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = digital4Fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Digital4TemperatureCollector digital4TemperatureCollector = new Digital4TemperatureCollector(this.this$0, continuation);
        digital4TemperatureCollector.L$0 = obj;
        return digital4TemperatureCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        Digital4TemperatureCollector collector = (Digital4TemperatureCollector) create((ApiStates) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke passes Unit, so this throws only if resumed with a failure.
        ResultKt.throwOnFailure(obj);
        ApiStates apiStates = (ApiStates) this.L$0;
        // Failure and loading states leave the text unchanged.
        if (!(apiStates instanceof ApiStates.Failure) && !Intrinsics.areEqual(apiStates, ApiStates.Loading.INSTANCE)) {
            // A state of any other kind throws rather than being ignored.
            if (!(apiStates instanceof ApiStates.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            // String.valueOf prints whatever object the data holds. Null data shows the text
            // "null".
            this.this$0.getBinding().temperatureText.setText(String.valueOf(((ApiStates.Success) apiStates).getData()));
        }
        return Unit.INSTANCE;
    }
}
