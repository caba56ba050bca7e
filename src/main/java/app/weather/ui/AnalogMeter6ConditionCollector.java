/*
 * Logs each ApiStates value with the captured scope, then writes a placeholder or the condition
 * text into text4 of the fragment's binding. create stores the value in state on a fresh instance,
 * and invoke casts its arguments and runs invokeSuspend at once. invokeSuspend never suspends, so
 * each value is shown before invoke returns. Unlike AnalogMeter5ConditionCollector, it does not
 * select the view after a Success.
 */
package app.weather.ui;

import android.widget.TextView;

import app.view.ViewHelpers;
import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.Condition;
import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.Current;
import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.CurrentWeatherResponse;
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates;
import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter6Fragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * Turns each ApiStates value into the text of text4 on the fragment's binding.
 */
public final class AnalogMeter6ConditionCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the value passed to create. invoke has already cast it to ApiStates, so the cast in
     * invokeSuspend holds for calls made through invoke.
     */
    public Object state;
    /**
     * Used only to tag the log call; nothing is launched in it.
     */
    public final CoroutineScope scope;
    public final AnalogMeter6Fragment fragment;

    public AnalogMeter6ConditionCollector(CoroutineScope scope, AnalogMeter6Fragment fragment, Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        AnalogMeter6ConditionCollector analogMeter6ConditionCollector = new AnalogMeter6ConditionCollector(this.scope, this.fragment, continuation);
        analogMeter6ConditionCollector.state = value;
        return analogMeter6ConditionCollector;
    }

    @Override
    public final Object invoke(Object apiStates, Object continuation) {
        // Runs the body synchronously and always returns Unit.
        AnalogMeter6ConditionCollector analogMeter6ConditionCollector = (AnalogMeter6ConditionCollector) create((ApiStates) apiStates, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        analogMeter6ConditionCollector.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ApiStates apiStates = (ApiStates) this.state;
        // toString is called with no null check, so a null state throws here before anything is
        // logged.
        String string = apiStates.toString();
        // Runs for every state, failures included, before any branch is taken.
        ViewHelpers.log(this.scope, string, "innerValues");
        // Failure is matched by type and Loading by equality to its singleton. The order matters
        // only if a state could match both.
        if (apiStates instanceof ApiStates.Failure) {
            // Failure shows "--" whatever it carries.
            this.fragment.getBinding().text4.setText("--");
        } else if (apiStates.equals(ApiStates.Loading.INSTANCE)) {
            this.fragment.getBinding().text4.setText("loading");
        } else {
            if (!(apiStates instanceof ApiStates.Success)) {
                // Any ApiStates subtype other than these three throws.
                throw new NoWhenBranchMatchedException();
            }
            TextView textView = this.fragment.getBinding().text4;
            // The cast throws ClassCastException if the Success data is not a
            // CurrentWeatherResponse.
            CurrentWeatherResponse currentWeatherResponse = (CurrentWeatherResponse) ((ApiStates.Success) apiStates).getData();
            Current current;
            Condition condition;
            String conditionText;
            // A null response, current or condition leaves the text null. TextView shows null as
            // empty text.
            if (currentWeatherResponse != null && (current = currentWeatherResponse.getCurrent()) != null
                    && (condition = current.getCondition()) != null) {
                conditionText = condition.getText();
            } else {
                conditionText = null;
            }
            // Example: a response whose current has a condition with text "Sunny" shows Sunny. One
            // whose current is null shows empty text, not "--".
            textView.setText(conditionText);
        }
        // Returns once the text is set, with no view selection or progress bar change.
        return Unit.INSTANCE;
    }
}
