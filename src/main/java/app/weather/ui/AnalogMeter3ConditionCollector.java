/*
 * Shows the weather condition text on an AnalogMeter3Fragment for each ApiStates value a flow
 * delivers. A failure shows "--" and loading shows "loading". A success shows the condition text
 * from the response's current block, or clears the label when any link in that chain is null. For
 * each state, create builds a fresh collector holding the state in L$0, and invokeSuspend reads it
 * back, logs it, and updates the label without suspending.
 */
package app.weather.ui;

import android.widget.TextView;

import app.view.ViewHelpers;
import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.Condition;
import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.Current;
import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.CurrentWeatherResponse;
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates;
import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter3Fragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AnalogMeter3ConditionCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The ApiStates value for this run. create sets it before invokeSuspend reads it.
     */
    public Object L$0;
    public final CoroutineScope scope;
    public final AnalogMeter3Fragment this$0;

    public AnalogMeter3ConditionCollector(CoroutineScope coroutineScope, AnalogMeter3Fragment analogMeter3Fragment, Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.this$0 = analogMeter3Fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AnalogMeter3ConditionCollector analogMeter3ConditionCollector = new AnalogMeter3ConditionCollector(this.scope, this.this$0, continuation);
        analogMeter3ConditionCollector.L$0 = obj;
        return analogMeter3ConditionCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The result of invokeSuspend is dropped and Unit is returned. The body never suspends, so
        // the label is already updated when this returns.
        AnalogMeter3ConditionCollector collector = (AnalogMeter3ConditionCollector) create((ApiStates) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure. invoke always passes Unit, so this does
        // not throw on that path.
        ResultKt.throwOnFailure(obj);
        ApiStates apiStates = (ApiStates) this.L$0;
        // Each state is logged under the tag "innerValues" before any branch runs, so failures are
        // logged too.
        ViewHelpers.log(this.scope, apiStates.toString(), "innerValues");
        if (apiStates instanceof ApiStates.Failure) {
            this.this$0.getBinding().conditionText.setText("--");
        } else if (apiStates.equals(ApiStates.Loading.INSTANCE)) {
            this.this$0.getBinding().conditionText.setText("loading");
        } else {
            if (!(apiStates instanceof ApiStates.Success)) {
                // A state that is none of Failure, Loading or Success throws here instead of
                // leaving the label unchanged.
                throw new NoWhenBranchMatchedException();
            }
            TextView textView = this.this$0.getBinding().conditionText;
            ApiStates.Success success = (ApiStates.Success) apiStates;
            String text = null;
            CurrentWeatherResponse currentWeatherResponse = (CurrentWeatherResponse) success.getData();
            Current current;
            // Example: if the response is present but current is null, condition is null, text
            // stays null, and setText clears the label.
            Condition condition = (currentWeatherResponse == null || (current = currentWeatherResponse.getCurrent()) == null) ? null : current.getCondition();
            if (condition != null) {
                text = condition.getText();
            }
            textView.setText(text);
            // Only the success branch marks the label selected. A later failure or loading text
            // leaves the selection as the last success set it.
            this.this$0.getBinding().conditionText.setSelected(true);
        }
        return Unit.INSTANCE;
    }
}
