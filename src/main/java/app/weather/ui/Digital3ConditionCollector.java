/*
 * Shows the current weather condition from each ApiStates value in the Digital3Fragment's
 * tvCondition view: "--" on Failure, "loading" while loading, and the nested condition text on
 * Success. create copies the emitted value into L$0 of a fresh instance, and invokeSuspend reads
 * it from there. The body does not suspend, so each value is rendered in one step.
 */
package app.weather.ui;

import android.widget.TextView;

import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.Condition;
import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.Current;
import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.CurrentWeatherResponse;
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates;
import com.talrevio.tech.roomtemperature.presentation.fragments.Digital3Fragment;

import kotlin.NoWhenBranchMatchedException;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class Digital3ConditionCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Carries the emitted ApiStates from create to invokeSuspend.
     */
    public Object L$0;
    public final Digital3Fragment this$0;

    public Digital3ConditionCollector(Digital3Fragment digital3Fragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = digital3Fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Digital3ConditionCollector digital3ConditionCollector = new Digital3ConditionCollector(this.this$0, continuation);
        digital3ConditionCollector.L$0 = obj;
        return digital3ConditionCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((Digital3ConditionCollector) create((ApiStates) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ApiStates apiStates = (ApiStates) this.L$0;
        if (apiStates instanceof ApiStates.Failure) {
            this.this$0.getBinding().tvCondition.setText("--");
        } else if (Intrinsics.areEqual(apiStates, ApiStates.Loading.INSTANCE)) {
            this.this$0.getBinding().tvCondition.setText("loading");
        } else {
            if (!(apiStates instanceof ApiStates.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            TextView textView = this.this$0.getBinding().tvCondition;
            ApiStates.Success success = (ApiStates.Success) apiStates;
            CurrentWeatherResponse currentWeatherResponse;
            Current current;
            Condition condition;
            // A null at any link, from the data through current to condition, ends the chain and
            // sets the text to null, so a Success with partial data blanks the label instead of
            // throwing.
            textView.setText((success == null || (currentWeatherResponse = (CurrentWeatherResponse) success.getData()) == null || (current = currentWeatherResponse.getCurrent()) == null || (condition = current.getCondition()) == null) ? null : condition.getText());
            // The view is marked selected after each Success, which a TextView needs in order to
            // scroll marquee text.
            this.this$0.getBinding().tvCondition.setSelected(true);
        }
        return Unit.INSTANCE;
    }
}
