/*
 * Maps each ApiStates value to Digital2Fragment's conditionText. invoke casts the emission to
 * ApiStates. create copies it into currentState on a fresh instance bound to the same fragment.
 * invokeSuspend reads it back and shows placeholder text for Failure or Loading, or the condition
 * text from a Success payload. It never suspends.
 */
package app.weather.ui;

import android.widget.TextView;

import kotlin.Unit;
import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.Condition;
import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.Current;
import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.CurrentWeatherResponse;
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates;
import com.talrevio.tech.roomtemperature.presentation.fragments.Digital2Fragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the current weather condition text on Digital2Fragment for each ApiStates value.
 */
public final class Digital2ConditionCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Digital2Fragment fragment;
    /**
     * Written by create just before invokeSuspend reads it. An instance built by the constructor
     * alone leaves it null.
     */
    public Object currentState;

    public Digital2ConditionCollector(Digital2Fragment digital2Fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = digital2Fragment;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The result of invokeSuspend is not returned; unit always is.
        Digital2ConditionCollector digital2ConditionCollector = (Digital2ConditionCollector) create((ApiStates) obj, (Continuation) continuation);
        Object unit = Unit.INSTANCE;
        digital2ConditionCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Digital2ConditionCollector digital2ConditionCollector = new Digital2ConditionCollector(this.fragment, continuation);
        digital2ConditionCollector.currentState = obj;
        return digital2ConditionCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result carries an exception, before any text is changed.
        ResultKt.throwOnFailure(obj);
        ApiStates innervalues = (ApiStates) this.currentState;
        boolean failed = innervalues instanceof ApiStates.Failure;
        Digital2Fragment digital2Fragment = this.fragment;
        if (failed) {
            // Failure shows "--" and Loading shows "loading". Any other state that is not Success
            // throws NoWhenBranchMatchedException.
            digital2Fragment.getBinding().conditionText.setText("--");
        } else if (Intrinsics.areEqual(innervalues, ApiStates.Loading.INSTANCE)) {
            // Loading is matched by equality with its singleton instance, not by type.
            digital2Fragment.getBinding().conditionText.setText("loading");
        } else {
            // A null currentState also reaches this throw, because it fails both instanceof tests
            // and does not equal Loading.
            if (!(innervalues instanceof ApiStates.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            TextView textView = digital2Fragment.getBinding().conditionText;
            ApiStates.Success success = (ApiStates.Success) innervalues;
            // A Success whose payload is not a CurrentWeatherResponse throws ClassCastException on
            // this cast.
            CurrentWeatherResponse currentWeatherResponse = success != null ? (CurrentWeatherResponse) success.getData() : null;
            Current current;
            Condition condition;
            // This is null if the response, its current block or its condition is null, and a null
            // text clears conditionText.
            String text = (currentWeatherResponse == null || (current = currentWeatherResponse.getCurrent()) == null || (condition = current.getCondition()) == null) ? null : condition.getText();
            // Setting the text first and selection second means each Success restarts the marquee
            // with the new text.
            textView.setText(text);
            // A marquee-ellipsized TextView scrolls only while selected. This keeps long condition
            // text moving when the layout uses marquee.
            digital2Fragment.getBinding().conditionText.setSelected(true);
        }
        return Unit.INSTANCE;
    }
}
