/*
 * Drives the AnalogMeter3Fragment's speedometer and progress bar from ApiStates values whose
 * success data is a string. A failure hides the progress bar and loading shows it. A success takes
 * the first signed integer in the string, sets the dial's maxValue from the fragment's current
 * temperature unit, moves the needle to that value, and then hides the progress bar. For each
 * state, create stores the value in L$0, and invokeSuspend reads it back and runs to the end
 * without suspending.
 */
package app.weather.ui;

import android.widget.ProgressBar;

import app.view.ViewHelpers;
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates;
import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter3Fragment;
import com.talrevio.tech.roomtemperature.presentation.views.custom.SpeedometerView3;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AnalogMeter3SpeedCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The ApiStates value for this run, stored by create and read by invokeSuspend.
     */
    public Object L$0;
    public final AnalogMeter3Fragment this$0;

    public AnalogMeter3SpeedCollector(AnalogMeter3Fragment analogMeter3Fragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = analogMeter3Fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AnalogMeter3SpeedCollector analogMeter3SpeedCollector = new AnalogMeter3SpeedCollector(this.this$0, continuation);
        analogMeter3SpeedCollector.L$0 = obj;
        return analogMeter3SpeedCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        AnalogMeter3SpeedCollector collector = (AnalogMeter3SpeedCollector) create((ApiStates) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke always resumes with Unit, so this only throws if the result is a failure.
        ResultKt.throwOnFailure(obj);
        ApiStates apiStates = (ApiStates) this.L$0;
        if (apiStates instanceof ApiStates.Failure) {
            // A failure only hides the progress bar. The dial keeps the last value it was given.
            ProgressBar progressBar = this.this$0.getBinding().pgbars;
            Intrinsics.checkNotNullExpressionValue(progressBar, "pgbars");
            ViewHelpers.hide(progressBar);
        } else if (Intrinsics.areEqual(apiStates, ApiStates.Loading.INSTANCE)) {
            ProgressBar progressBar2 = this.this$0.getBinding().pgbars;
            Intrinsics.checkNotNullExpressionValue(progressBar2, "pgbars");
            ViewHelpers.show(progressBar2);
        } else {
            if (!(apiStates instanceof ApiStates.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            // Takes the first run of digits in the response, with its sign, as the value to show.
            Pattern pattern = Pattern.compile("-?\\d+");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            String data = (String) ((ApiStates.Success) apiStates).getData();
            // Null data becomes empty text, which has no match, so the dial shows 0.
            if (data == null) {
                data = "";
            }
            Matcher matcher = pattern.matcher(data);
            Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
            String match = matcher.find() ? matcher.group() : null;
            Integer number;
            // Example: "23.5" gives 23, the fraction is dropped. A minus sign is kept, so "-5"
            // gives -5. A digit run too long for an int, such as "99999999999", makes
            // toIntOrNull return null and shows 0.
            int value = (match != null && (number = StringsKt.toIntOrNull(match)) != null) ? number : 0;
            // The unit is read from the fragment when each state arrives, not when collection
            // began. Ordinal 0 gives a range of 100, 1 gives 122, 2 gives 323, and any other
            // ordinal throws. Because these are ordinals, reordering the enum changes which unit
            // gets which range.
            int ordinal = this.this$0.temperatureUnit.ordinal();
            if (ordinal == 0) {
                SpeedometerView3 speedometerView3 = this.this$0.getBinding().speedometer;
                speedometerView3.maxValue = 100;
                // The needle is set to 0 and then to the value, after maxValue is changed, so each
                // update starts from 0 rather than from the previous reading.
                SpeedometerView3.setSpeed(speedometerView3, 0);
                // The parsed value is passed as is. For example, 130 with a range of 122 reaches
                // setSpeed unchanged.
                SpeedometerView3.setSpeed(this.this$0.getBinding().speedometer, value);
            } else if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                SpeedometerView3 speedometerView32 = this.this$0.getBinding().speedometer;
                speedometerView32.maxValue = 323;
                SpeedometerView3.setSpeed(speedometerView32, 0);
                SpeedometerView3.setSpeed(this.this$0.getBinding().speedometer, value);
            } else {
                SpeedometerView3 speedometerView33 = this.this$0.getBinding().speedometer;
                speedometerView33.maxValue = 122;
                SpeedometerView3.setSpeed(speedometerView33, 0);
                SpeedometerView3.setSpeed(this.this$0.getBinding().speedometer, value);
            }
            ProgressBar progressBar3 = this.this$0.getBinding().pgbars;
            Intrinsics.checkNotNullExpressionValue(progressBar3, "pgbars");
            // The progress bar is hidden only after the dial has been updated.
            ViewHelpers.hide(progressBar3);
        }
        return Unit.INSTANCE;
    }
}
