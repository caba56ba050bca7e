/*
 * Shows the weather condition text on a Digital4Fragment for each ApiStates value a flow delivers.
 * A failure shows "--" and loading shows "loading". A success shows the condition text from the
 * response's current block, or clears the label when the response, current or condition is null.
 * For each state, create builds a fresh collector holding the state in L$0, and invokeSuspend
 * reads it back and updates the label without suspending.
 */
package app.weather.ui;

import android.widget.TextView;

import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.Condition;
import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.Current;
import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.CurrentWeatherResponse;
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

public final class Digital4ConditionCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The state for this run, set by create before invokeSuspend reads it.
     */
    public Object L$0;
    public final Digital4Fragment this$0;

    public Digital4ConditionCollector(Digital4Fragment digital4Fragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = digital4Fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Digital4ConditionCollector digital4ConditionCollector = new Digital4ConditionCollector(this.this$0, continuation);
        digital4ConditionCollector.L$0 = obj;
        return digital4ConditionCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The result of invokeSuspend is discarded, and the label is already updated when this
        // returns Unit.
        Digital4ConditionCollector collector = (Digital4ConditionCollector) create((ApiStates) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Resumed with Unit from invoke, so this throws only for a failure result.
        ResultKt.throwOnFailure(obj);
        ApiStates apiStates = (ApiStates) this.L$0;
        if (apiStates instanceof ApiStates.Failure) {
            this.this$0.getBinding().conditionText.setText("--");
        } else if (Intrinsics.areEqual(apiStates, ApiStates.Loading.INSTANCE)) {
            this.this$0.getBinding().conditionText.setText("loading");
        } else {
            if (!(apiStates instanceof ApiStates.Success)) {
                // Any ApiStates kind other than the three handled here throws.
                throw new NoWhenBranchMatchedException();
            }
            TextView textView = this.this$0.getBinding().conditionText;
            ApiStates.Success success = (ApiStates.Success) apiStates;
            String text = null;
            CurrentWeatherResponse currentWeatherResponse = (CurrentWeatherResponse) success.getData();
            Current current;
            // Example: a null response gives a null condition, so text stays null and the label is
            // cleared.
            Condition condition = (currentWeatherResponse == null || (current = currentWeatherResponse.getCurrent()) == null) ? null : current.getCondition();
            if (condition != null) {
                text = condition.getText();
            }
            textView.setText(text);
            // Only a success marks the label selected. Failure and loading leave the selection as
            // it was.
            this.this$0.getBinding().conditionText.setSelected(true);
        }
        return Unit.INSTANCE;
    }
}
