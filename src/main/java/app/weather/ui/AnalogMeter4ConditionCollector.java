/*
 * Renders one weather state into the fourth analog meter: a failure shows "--", loading shows
 * "loading", and a success shows the current condition. invoke builds a fresh copy through create,
 * with the state in L$0, and runs invokeSuspend on it at once with Unit. That body logs the state,
 * branches on its type and returns Unit. The instance the caller made carries only the scope and
 * fragment, which every copy reuses.
 */
package app.weather.ui;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.view.ViewHelpers;
import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.Condition;
import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.Current;
import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.CurrentWeatherResponse;
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates;
import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter4Fragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Collector body for ApiStates on the fourth analog meter screen. Only valueText changes, and it
 * shows the condition text.
 */
public final class AnalogMeter4ConditionCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the state emitted for this run. create sets it on a fresh copy.
     */
    public Object L$0;
    /**
     * The scope is used only as the caller argument of the log call.
     */
    public final CoroutineScope scope;
    /**
     * The fragment's binding is read anew in every branch, so the fragment's view must exist
     * whenever a state arrives.
     */
    public final AnalogMeter4Fragment fragment;

    public AnalogMeter4ConditionCollector(CoroutineScope coroutineScope, AnalogMeter4Fragment analogMeter4Fragment, Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.fragment = analogMeter4Fragment;
    }


    @NonNull
    public final Continuation create(@Nullable Object obj, @NonNull Continuation continuation) {
        // One copy per emitted value. Scope and fragment are shared by every copy.
        AnalogMeter4ConditionCollector analogMeter4ConditionCollector = new AnalogMeter4ConditionCollector(this.scope, this.fragment, continuation);
        analogMeter4ConditionCollector.L$0 = obj;
        return analogMeter4ConditionCollector;
    }


    @Override
    @Nullable
    public final Object invoke(@NonNull Object apiStates, @Nullable Object continuation) {
        // Runs the body straight through with no suspension and returns Unit.
        AnalogMeter4ConditionCollector analogMeter4ConditionCollector = (AnalogMeter4ConditionCollector) create((ApiStates) apiStates, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        analogMeter4ConditionCollector.invokeSuspend(unit);
        return unit;

    }


    @Override
    @Nullable
    public final Object invokeSuspend(@NonNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke always passes Unit, so this rethrow never fires on that path.
        ResultKt.throwOnFailure(obj);
        ApiStates apiStates = (ApiStates) this.L$0;
        // apiStates must not be null, because toString() is called on it before any branch.
        ViewHelpers.log(this.scope, apiStates.toString(), "innerValues");
        // Failure is tested before Loading here. The branches do not overlap, so the order does
        // not change the result.
        if (apiStates instanceof ApiStates.Failure) {
            fragment.getBinding().valueText.setText("--");
        } else if (apiStates.equals(ApiStates.Loading.INSTANCE)) {
            fragment.getBinding().valueText.setText("loading");
        } else {
            // Any ApiStates type other than the three handled throws.
            if (!(apiStates instanceof ApiStates.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            TextView textView = fragment.getBinding().valueText;
            // A Success must carry a CurrentWeatherResponse or null here; any other payload fails
            // this cast.
            CurrentWeatherResponse data = (CurrentWeatherResponse) ((ApiStates.Success) apiStates).getData();
            Current current = (data != null) ? data.getCurrent() : null;
            Condition condition = (current != null) ? current.getCondition() : null;
            // A null at any level passes null straight to setText, so the view shows no text
            // rather than "null".
            textView.setText((condition != null) ? condition.getText() : null);
            // Selection is what lets a marquee-ellipsized TextView scroll. It is set only on
            // success, after the text.
            fragment.getBinding().valueText.setSelected(true);
        }
        return Unit.INSTANCE;
    }
}
