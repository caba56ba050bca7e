/*
 * Shows each API state for the thermometer screen as text: fixed dashes on failure, a fixed 24°C
 * while loading, and the success payload as it arrives. create stores the emitted state, and
 * invoke runs create and then invokeSuspend, which does the branching.
 */
package app.weather.ui;

import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates;
import com.talrevio.tech.roomtemperature.presentation.fragments.ThermameteFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ThermameteStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final ThermameteFragment this$0;

    public ThermameteStateCoroutine(ThermameteFragment thermameteFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = thermameteFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ThermameteStateCoroutine thermameteStateCoroutine = new ThermameteStateCoroutine(this.this$0, continuation);
        thermameteStateCoroutine.state = obj;
        return thermameteStateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ThermameteStateCoroutine) create((ApiStates) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ApiStates apiStates = (ApiStates) this.state;
        if (apiStates instanceof ApiStates.Failure) {
            // The failure text is always in Celsius, whatever unit is selected.
            this.this$0.getBinding().temperatureText.setText("--°C");
        } else if (Intrinsics.areEqual(apiStates, ApiStates.Loading.INSTANCE)) {
            // Loading shows a fixed value rather than clearing the text, so the field is never
            // blank while waiting.
            this.this$0.getBinding().temperatureText.setText("24°C");
        } else {
            // Any ApiStates subtype other than Failure, Loading and Success throws here.
            if (!(apiStates instanceof ApiStates.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            // The payload is cast to CharSequence and shown unchanged, so any unit suffix comes
            // from the payload itself.
            this.this$0.getBinding().temperatureText.setText((CharSequence) ((ApiStates.Success) apiStates).getData());
        }
        return Unit.INSTANCE;
    }
}
