/*
 * Renders one API state into the fragment's condition text view, as a coroutine lambda that
 * receives each emitted ApiStates value. invoke builds a fresh instance that holds the value in
 * state, then runs invokeSuspend once. Failure shows "--" and Loading shows "loading". Success
 * shows the condition text from the response, or clears the view when any link of that chain is
 * null. The work finishes without suspending and always yields Unit.
 */
package app.weather.ui;

import android.widget.TextView;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.Condition;
import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.Current;
import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.CurrentWeatherResponse;
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates;
import com.talrevio.tech.roomtemperature.presentation.fragments.Digital1Fragment;

public final class Digital1ConditionCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the ApiStates value given to create; invokeSuspend reads it as the state to render.
     */
    public Object state;
    public final Digital1Fragment fragment;

    public Digital1ConditionCollector(Digital1Fragment digital1Fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = digital1Fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Digital1ConditionCollector digital1ConditionCollector = new Digital1ConditionCollector(this.fragment, continuation);
        digital1ConditionCollector.state = value;
        return digital1ConditionCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The cast means any value that is not ApiStates fails here with ClassCastException before
        // anything is rendered.
        Digital1ConditionCollector digital1ConditionCollector = (Digital1ConditionCollector) create((ApiStates) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        digital1ConditionCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure; on the normal path the result is Unit
        // and is otherwise ignored.
        ResultKt.throwOnFailure(result);
        ApiStates apiStates = (ApiStates) this.state;
        boolean isFailure = apiStates instanceof ApiStates.Failure;
        Digital1Fragment digital1Fragment = this.fragment;
        if (isFailure) {
            digital1Fragment.getBinding().conditionText.setText("--");
        } else if (Intrinsics.areEqual(apiStates, ApiStates.Loading.INSTANCE)) {
            digital1Fragment.getBinding().conditionText.setText("loading");
        } else {
            // Any ApiStates subtype other than these three reaches this check and throws, so a new
            // kind of state needs its own branch above.
            if (!(apiStates instanceof ApiStates.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            TextView conditionText = digital1Fragment.getBinding().conditionText;
            ApiStates.Success success = (ApiStates.Success) apiStates;
            CurrentWeatherResponse data;
            Current current;
            Condition condition;
            String text;
            // Null-safe walk down the response: for example, a Success whose data has no current
            // block leaves text null, and setText(null) shows an empty view.
            if (success != null && (data = (CurrentWeatherResponse) success.getData()) != null
                    && (current = data.getCurrent()) != null && (condition = current.getCondition()) != null) {
                text = condition.getText();
            } else {
                text = null;
            }
            conditionText.setText(text);
        }
        return Unit.INSTANCE;
    }
}
