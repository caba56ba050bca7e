/*
 * Turns each ApiStates value emitted for the current weather into a condition label in the
 * AnalogMeter2Fragment's tvCondition view. Each value gets a fresh instance from create, which
 * stores the value in L$0. invokeSuspend then branches on Failure, Loading or Success. The body
 * never suspends, so each value is handled in one pass and Unit is returned.
 */
package app.weather.ui;

import android.widget.TextView;

import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.Condition;
import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.Current;
import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.CurrentWeatherResponse;
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates;
import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter2Fragment;

import kotlin.NoWhenBranchMatchedException;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.view.ViewHelpers;
import kotlin.Unit;

public final class AnalogMeter2ConditionCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the ApiStates value handed to create; invokeSuspend reads it back, so it must be set
     * before invokeSuspend runs.
     */
    public Object L$0;
    /**
     * Scope given at construction; here it only serves as the first argument to ViewHelpers.log
     * and is copied into every instance that create builds.
     */
    public final CoroutineScope scope;
    public final AnalogMeter2Fragment this$0;

    public AnalogMeter2ConditionCollector(CoroutineScope coroutineScope, AnalogMeter2Fragment analogMeter2Fragment, Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.this$0 = analogMeter2Fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AnalogMeter2ConditionCollector analogMeter2ConditionCollector = new AnalogMeter2ConditionCollector(this.scope, this.this$0, continuation);
        analogMeter2ConditionCollector.L$0 = obj;
        return analogMeter2ConditionCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to ApiStates, so a value of any other type fails with
        // ClassCastException before any view is touched.
        return ((AnalogMeter2ConditionCollector) create((ApiStates) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ApiStates apiStates = (ApiStates) this.L$0;
        CoroutineScope coroutineScope = this.scope;
        // Every incoming state is logged by its toString before branching, Failure included.
        ViewHelpers.log(coroutineScope, apiStates.toString(), "innerValues");
        if (apiStates instanceof ApiStates.Failure) {
            this.this$0.getBinding().tvCondition.setText("--");
        } else if (apiStates.equals(ApiStates.Loading.INSTANCE)) {
            this.this$0.getBinding().tvCondition.setText("loading");
        } else {
            if (!(apiStates instanceof ApiStates.Success)) {
                // ApiStates is handled as exactly three cases; any other subtype throws
                // NoWhenBranchMatchedException out of the collector.
                throw new NoWhenBranchMatchedException();
            }
            TextView textView = this.this$0.getBinding().tvCondition;
            CurrentWeatherResponse currentWeatherResponse = (CurrentWeatherResponse) ((ApiStates.Success) apiStates).getData();
            Current current;
            Condition condition;
            // Walks data, current and condition in turn; if any link is null the text is set to
            // null, which empties the label instead of throwing.
            textView.setText((currentWeatherResponse == null || (current = currentWeatherResponse.getCurrent()) == null || (condition = current.getCondition()) == null) ? null : condition.getText());
            // Selection is set after the text; a TextView uses the selected state to scroll
            // marquee text when its layout asks for marquee.
            this.this$0.getBinding().tvCondition.setSelected(true);
        }
        return Unit.INSTANCE;
    }
}
