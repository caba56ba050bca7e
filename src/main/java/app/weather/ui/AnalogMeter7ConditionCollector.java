/*
 * Writes the current weather condition into AnalogMeter7Fragment's conditionText for each
 * ApiStates emission. create stores the emitted state in currentState on a fresh instance, invoke
 * runs that instance at once with Unit, and invokeSuspend logs the state and picks the text. The
 * scope is only the target for logging, and the fragment supplies the binding. Each branch sets
 * conditionText and no other view.
 */
package app.weather.ui;

import android.widget.TextView;

import app.view.ViewHelpers;
import kotlin.Unit;
import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.Condition;
import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.Current;
import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.CurrentWeatherResponse;
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates;
import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter7Fragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shows the weather condition text on AnalogMeter7Fragment for each ApiStates value, logging every
 * state first.
 */
public final class AnalogMeter7ConditionCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed to ViewHelpers.log as its first argument. Nothing is launched in it here.
     */
    public final CoroutineScope scope;
    public final AnalogMeter7Fragment fragment;
    /**
     * Set by create and read once by invokeSuspend. If it is null, the toString call made for
     * logging throws NullPointerException before any branch runs.
     */
    public Object currentState;

    public AnalogMeter7ConditionCollector(Continuation continuation, AnalogMeter7Fragment analogMeter7Fragment, CoroutineScope scopeOwner) {
        // create passes this.fragment and this.scope through, so every instance built from this
        // one shares them.
        super(2, continuation);
        this.scope = scopeOwner;
        this.fragment = analogMeter7Fragment;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // invokeSuspend's result is dropped, and unit is returned.
        AnalogMeter7ConditionCollector analogMeter7ConditionCollector = (AnalogMeter7ConditionCollector) create((ApiStates) obj, (Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        analogMeter7ConditionCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AnalogMeter7ConditionCollector analogMeter7ConditionCollector = new AnalogMeter7ConditionCollector(continuation, this.fragment, this.scope);
        analogMeter7ConditionCollector.currentState = obj;
        return analogMeter7ConditionCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // invoke always passes Unit, which is never a failure. This matters only if the body is
        // resumed with a failed result.
        ResultKt.throwOnFailure(obj);
        ApiStates innervalues = (ApiStates) this.currentState;
        // Every state is logged before the branch, Loading and Failure included, using the state's
        // toString.
        ViewHelpers.log(this.scope, innervalues.toString(), "innerValues");
        boolean failed = innervalues instanceof ApiStates.Failure;
        AnalogMeter7Fragment analogMeter7Fragment = this.fragment;
        // Failure shows "--" and Loading shows "loading". Other states that are not Success throw
        // NoWhenBranchMatchedException.
        if (failed) {
            // Failure and Loading write fixed strings, so conditionText never keeps the old
            // condition while a new request runs or after one fails.
            analogMeter7Fragment.getBinding().conditionText.setText("--");
        } else if (innervalues.equals(ApiStates.Loading.INSTANCE)) {
            analogMeter7Fragment.getBinding().conditionText.setText("loading");
        } else {
            if (!(innervalues instanceof ApiStates.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            TextView textView = analogMeter7Fragment.getBinding().conditionText;
            // The payload is cast to CurrentWeatherResponse. A Success holding another type throws
            // ClassCastException before the text changes.
            CurrentWeatherResponse currentWeatherResponse = (CurrentWeatherResponse) ((ApiStates.Success) innervalues).getData();
            Current current;
            Condition condition;
            // The text is null when the response, current or condition is missing, which clears
            // conditionText.
            textView.setText((currentWeatherResponse == null || (current = currentWeatherResponse.getCurrent()) == null || (condition = current.getCondition()) == null) ? null : condition.getText());
        }
        // The method returns Unit from every branch that does not throw, and it never suspends.
        return Unit.INSTANCE;
    }
}
