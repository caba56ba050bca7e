/*
 * Reacts to each ApiStates value given to AnalogMeter2Fragment. Failure hides the pgbars progress
 * bar, Loading shows it, and Success reads an integer from the response text and shows it on the
 * fragment's SpeedometerView2. The coroutine runtime calls create to get a new instance that holds
 * the emitted value in state, and invoke chains create into invokeSuspend on that instance. The
 * gauge's range and scale label come from the fragment's temperatureUnit as it stands when Success
 * arrives, so the unit has to be set before the value comes in.
 */
package app.weather.ui;

import android.widget.ProgressBar;

import app.view.ViewHelpers;
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates;
import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter2Fragment;
import com.talrevio.tech.roomtemperature.presentation.views.custom.SpeedometerView2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AnalogMeter2ApiStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnalogMeter2Fragment fragment;
    /**
     * Set only by create and read once in invokeSuspend, where it is cast to ApiStates.
     */
    public Object state;

    public AnalogMeter2ApiStateCollector(AnalogMeter2Fragment analogMeter2Fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = analogMeter2Fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each emission gets its own instance, so the value lives in that instance rather than in
        // the one the collector was built with.
        AnalogMeter2ApiStateCollector collector = new AnalogMeter2ApiStateCollector(this.fragment, continuation);
        collector.state = obj;
        return collector;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        // The argument is cast to ApiStates here, so a value of any other type fails with
        // ClassCastException before invokeSuspend runs.
        return ((AnalogMeter2ApiStateCollector) create((ApiStates) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Integer parsed;
        // Rethrows if obj carries a failed Result; invoke passes Unit, which passes straight
        // through.
        ResultKt.throwOnFailure(obj);
        ApiStates apiStates = (ApiStates) this.state;
        boolean z = apiStates instanceof ApiStates.Failure;
        AnalogMeter2Fragment fragment = this.fragment;
        if (z) {
            ProgressBar progressBar = fragment.getBinding().pgbars;
            Intrinsics.checkNotNullExpressionValue(progressBar, "pgbars");
            ViewHelpers.hide(progressBar);
        } else if (Intrinsics.areEqual(apiStates, ApiStates.Loading.INSTANCE)) {
            ProgressBar progressBar2 = fragment.getBinding().pgbars;
            Intrinsics.checkNotNullExpressionValue(progressBar2, "pgbars");
            ViewHelpers.show(progressBar2);
        } else if (apiStates instanceof ApiStates.Success) {
            // The pattern is compiled again on every Success. It matches an optional minus sign
            // followed by one or more digits.
            Pattern compile = Pattern.compile("-?\\d+");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
            String str = (String) ((ApiStates.Success) apiStates).getData();
            // Null data is treated as empty text, so find fails and the reading falls back to 0
            // below.
            if (str == null) {
                str = "";
            }
            Matcher matcher = compile.matcher(str);
            Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
            // First run of digits in the response, with its sign, 0 if none.
            String match = matcher.find() ? matcher.group() : null;
            // Falls back to 0 if there is no match or the digits do not fit an int. The sign is
            // kept, so "-5" reads as -5, and "23.7" reads as 23.
            if (match == null || (parsed = StringsKt.toIntOrNull(match)) == null) {
                parsed = 0;
            }
            int intValue = parsed.intValue();
            // Ordinal 0 gives range 100 and °C, 1 gives 122 and °F, 2 gives 323 and K. For ordinal
            // 1 and a response of "75", maxValue becomes 122, the needle is reset to 0, the label
            // becomes °F, and the needle then moves to 75.
            int ordinal = fragment.temperatureUnit.ordinal();
            if (ordinal == 0) {
                SpeedometerView2 speedometerView2 = fragment.getBinding().speedometerView;
                speedometerView2.maxValue = 100;
                SpeedometerView2.updateValue(speedometerView2, 0);
                fragment.getBinding().speedometerView.setTempScale("°C");
                SpeedometerView2.updateValue(fragment.getBinding().speedometerView, intValue);
            } else if (ordinal == 1) {
                SpeedometerView2 speedometerView22 = fragment.getBinding().speedometerView;
                speedometerView22.maxValue = 122;
                SpeedometerView2.updateValue(speedometerView22, 0);
                fragment.getBinding().speedometerView.setTempScale("°F");
                SpeedometerView2.updateValue(fragment.getBinding().speedometerView, intValue);
            } else if (ordinal == 2) {
                SpeedometerView2 speedometerView23 = fragment.getBinding().speedometerView;
                speedometerView23.maxValue = 323;
                SpeedometerView2.updateValue(speedometerView23, 0);
                fragment.getBinding().speedometerView.setTempScale("K");
                SpeedometerView2.updateValue(fragment.getBinding().speedometerView, intValue);
            } else {
                throw new NoWhenBranchMatchedException();
            }
            // The bar is hidden only after the gauge update; if any earlier call throws, the bar
            // stays as it was.
            ProgressBar progressBar3 = fragment.getBinding().pgbars;
            Intrinsics.checkNotNullExpressionValue(progressBar3, "pgbars");
            ViewHelpers.hide(progressBar3);
        } else {
            // Reached for null, or for any ApiStates subtype other than Failure, Loading and
            // Success.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
