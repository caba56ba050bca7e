/*
 * Works as a suspend lambda that takes one ApiStates value. invoke passes the value to create,
 * which stores it in L$0 of a new instance bound to the same fragment. That instance's
 * invokeSuspend then writes text3 and returns Unit without ever suspending. Each emission gets its
 * own instance, so L$0 is never shared between runs.
 */
package app.weather.ui;

import android.widget.TextView;

import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.Condition;
import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.Current;
import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.CurrentWeatherResponse;
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates;
import com.talrevio.tech.roomtemperature.presentation.fragments.Thermameter1Fragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Writes the current condition text into text3 on the thermometer screen. It uses "--" on failure
 * and "loading" while loading.
 */
public final class Thermameter1ConditionCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the state for one run. Only create sets it, and invokeSuspend casts it back.
     */
    public Object L$0;
    public final Thermameter1Fragment this$0;

    /**
     * The arity of 2 given to super matches the state and continuation that invoke receives.
     */
    public Thermameter1ConditionCollector(Thermameter1Fragment thermameter1Fragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = thermameter1Fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Thermameter1ConditionCollector thermameter1ConditionCollector = new Thermameter1ConditionCollector(this.this$0, continuation);
        thermameter1ConditionCollector.L$0 = obj;
        return thermameter1ConditionCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an ApiStates, or the cast throws ClassCastException. The
        // result is always Unit, because invokeSuspend never returns COROUTINE_SUSPENDED.
        return ((Thermameter1ConditionCollector) create((ApiStates) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke always passes Unit here, so this throws only if the lambda is resumed with a
        // failed Result.
        ResultKt.throwOnFailure(obj);
        ApiStates apiStates = (ApiStates) L$0;
        // Failure is matched by type, so its payload is never read. Loading is a single object and
        // is compared with equals.
        if (apiStates instanceof ApiStates.Failure) {
            this.this$0.getBinding().text3.setText("--");
        } else if (Intrinsics.areEqual(apiStates, ApiStates.Loading.INSTANCE)) {
            this.this$0.getBinding().text3.setText("loading");
        } else if (apiStates instanceof ApiStates.Success) {
            // For example, a response whose current.condition.text is "Partly cloudy" shows
            // exactly that string. Of the whole response, only the condition text is read.
            TextView textView2 = this.this$0.getBinding().text3;
            ApiStates.Success success = (ApiStates.Success) apiStates;
            // A Success state is never null here, so only the body, current and condition can cut
            // the chain short.
            CurrentWeatherResponse currentWeatherResponse = success != null ? (CurrentWeatherResponse) success.getData() : null;
            Current current = currentWeatherResponse != null ? currentWeatherResponse.getCurrent() : null;
            Condition condition;
            // A null anywhere along response, current or condition sets null text, which leaves
            // the view empty.
            textView2.setText((current == null || (condition = current.getCondition()) == null) ? null : condition.getText());
            // Selecting the view lets a marquee TextView scroll long condition names. This is set
            // after every Success.
            this.this$0.getBinding().text3.setSelected(true);
        } else {
            // Any other ApiStates subtype throws NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
