/*
 * Logs each ApiStates value collected for the fragment, then writes it into the conditionText
 * view. create copies the scope and fragment into a fresh instance and stores the value in L$0.
 * invoke runs create and then invokeSuspend straight away, and invokeSuspend reads L$0 back and
 * picks the text by state. Nothing suspends, so each value is fully handled before invoke returns.
 */
package app.weather.ui;

import android.widget.TextView;

import app.view.ViewHelpers;
import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.Condition;
import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.Current;
import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.CurrentWeatherResponse;
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates;
import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter5Fragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/**
 * Shows the current condition text on the analog meter screen for each API state. It uses "--" on
 * failure and "loading" while loading.
 */
public final class AnalogMeter5ConditionCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the ApiStates value given to create, and only invokeSuspend reads it, casting it back.
     */
    public Object L$0;
    public final AnalogMeter5Fragment this$0;
    /**
     * Used only as the first argument to ViewHelpers.log; no work is launched in it here.
     */
    public final CoroutineScope scope;

    public AnalogMeter5ConditionCollector(CoroutineScope coroutineScope, AnalogMeter5Fragment analogMeter5Fragment, Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.this$0 = analogMeter5Fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets its own instance, so the L$0 of one emission is never overwritten by the
        // next.
        AnalogMeter5ConditionCollector analogMeter5ConditionCollector = new AnalogMeter5ConditionCollector(this.scope, this.this$0, continuation);
        analogMeter5ConditionCollector.L$0 = obj;
        return analogMeter5ConditionCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast to ApiStates throws ClassCastException for any other value. The Unit passed to
        // invokeSuspend is only checked by throwOnFailure.
        return ((AnalogMeter5ConditionCollector) create((ApiStates) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Unit is never a failed Result, so this passes on every call made through invoke.
        ResultKt.throwOnFailure(obj);
        ApiStates apiStates = (ApiStates) L$0;
        // This call runs for every state before any branch. It receives the captured scope, the
        // state's toString and the tag "innerValues".
        ViewHelpers.log(this.scope, apiStates.toString(), "innerValues");
        if (apiStates instanceof ApiStates.Failure) {
            // Whatever the failure carries is not shown, only the placeholder.
            this.this$0.getBinding().conditionText.setText("--");
        } else if (apiStates.equals(ApiStates.Loading.INSTANCE)) {
            this.this$0.getBinding().conditionText.setText("loading");
        } else if (apiStates instanceof ApiStates.Success) {
            TextView textView3 = this.this$0.getBinding().conditionText;
            // The cast throws ClassCastException if a Success carries something other than a
            // CurrentWeatherResponse.
            CurrentWeatherResponse currentWeatherResponse = (CurrentWeatherResponse) ((ApiStates.Success) apiStates).getData();
            Current current;
            Condition condition;
            // If the response, current or condition is null, the text becomes null. TextView shows
            // that as empty, not as "--".
            textView3.setText((currentWeatherResponse == null || (current = currentWeatherResponse.getCurrent()) == null || (condition = current.getCondition()) == null) ? null : condition.getText());
            // Selection is what lets a marquee-ellipsized TextView scroll. The text is set first,
            // then the view is selected on every Success.
            this.this$0.getBinding().conditionText.setSelected(true);
        } else {
            // A state outside the three known subtypes throws NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
