/*
 * Drives AnalogMeter7Fragment's pgbars and speedometer from ApiStates emissions. Loading shows the
 * bar and Failure hides it. Success parses a signed integer from the String payload, sets the dial
 * range from temperatureUnit, then sets the value. create puts the emission into currentState on a
 * new instance and invoke runs it at once, so each value is handled in one pass with no
 * suspension. The scope is used only as the logging target in the ordinal-2 branch.
 */
package app.weather.ui;

import android.widget.ProgressBar;

import app.view.ViewHelpers;
import kotlin.Unit;
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates;
import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter7Fragment;
import com.talrevio.tech.roomtemperature.presentation.views.custom.SpeedometerView7;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Handles each ApiStates value for AnalogMeter7Fragment. It updates pgbars and, on Success, the
 * speedometer.
 */
public final class AnalogMeter7SpeedCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read only by the ViewHelpers.log call made when the ordinal is 2.
     */
    public final CoroutineScope scope;
    public final AnalogMeter7Fragment fragment;
    /**
     * Only create sets this. A null value fails every type test in invokeSuspend and ends in
     * NoWhenBranchMatchedException.
     */
    public Object currentState;

    public AnalogMeter7SpeedCollector(Continuation continuation, AnalogMeter7Fragment analogMeter7Fragment, CoroutineScope scopeOwner) {
        super(2, continuation);
        this.fragment = analogMeter7Fragment;
        this.scope = scopeOwner;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // invokeSuspend's result is discarded, and unit is always returned.
        AnalogMeter7SpeedCollector analogMeter7SpeedCollector = (AnalogMeter7SpeedCollector) create((ApiStates) obj, (Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        analogMeter7SpeedCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AnalogMeter7SpeedCollector analogMeter7SpeedCollector = new AnalogMeter7SpeedCollector(continuation, this.fragment, this.scope);
        analogMeter7SpeedCollector.currentState = obj;
        return analogMeter7SpeedCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ApiStates state = (ApiStates) this.currentState;
        boolean failed = state instanceof ApiStates.Failure;
        AnalogMeter7Fragment analogMeter7Fragment = this.fragment;
        if (failed) {
            // On Failure the speedometer keeps its last maxValue and value. Only pgbars changes.
            ProgressBar pgbars = analogMeter7Fragment.getBinding().pgbars;
            Intrinsics.checkNotNullExpressionValue(pgbars, "pgbars");
            ViewHelpers.hide(pgbars);
        } else if (Intrinsics.areEqual(state, ApiStates.Loading.INSTANCE)) {
            ProgressBar pgbars2 = analogMeter7Fragment.getBinding().pgbars;
            Intrinsics.checkNotNullExpressionValue(pgbars2, "pgbars");
            ViewHelpers.show(pgbars2);
        } else {
            // Any ApiStates value other than Failure, Loading and Success ends in NoWhenBranchMatchedException.
            if (!(state instanceof ApiStates.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            // Only the first run of digits and its sign is read, so decimals are dropped. For
            // example, "23.5" gives 23 and "-4" gives -4. Null or digit-free data gives 0.
            Pattern compile = Pattern.compile("-?\\d+");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
            // The payload is cast to String, so a Success of another type throws
            // ClassCastException before the dial is touched.
            String data = (String) ((ApiStates.Success) state).getData();
            if (data == null) {
                data = "";
            }
            Matcher matcher = compile.matcher(data);
            Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
            // Only the first match is kept. For example "min 5 max 9" yields "5" and the 9 is
            // ignored.
            String match = matcher.find() ? matcher.group() : null;
            int reading = 0;
            if (match != null) {
                String digits = match;
                Integer parsed = StringsKt.toIntOrNull(digits);
                // A digit run too long for an int parses to null and leaves reading at 0.
                if (parsed != null) {
                    reading = parsed.intValue();
                }
            }
            // temperatureUnit's ordinal picks maxValue: 0 gives 100, 1 gives 122 and 2 gives 323.
            // Any other ordinal throws. Reordering that enum changes this mapping.
            int ordinal = analogMeter7Fragment.temperatureUnit.ordinal();
            // The nested tests check 0, then 1, then 2. Ordinal 0 lands in the outer else at the
            // bottom, and ordinal 2 lands in the innermost branch.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    SpeedometerView7 speedometerView7 = analogMeter7Fragment.getBinding().speedometer;
                    speedometerView7.maxValue = 323;
                    // maxValue is assigned first, then the value is set to 0, then to the reading.
                    SpeedometerView7.setValue(speedometerView7, 0);
                    SpeedometerView7.setValue(analogMeter7Fragment.getBinding().speedometer, reading);
                    // Only this branch logs, and its message is a fixed string that is not built
                    // from maxValue or reading.
                    ViewHelpers.log(this.scope, "Setted to 330");
                } else {
                    SpeedometerView7 speedometerView72 = analogMeter7Fragment.getBinding().speedometer;
                    speedometerView72.maxValue = 122;
                    SpeedometerView7.setValue(speedometerView72, 0);
                    SpeedometerView7.setValue(analogMeter7Fragment.getBinding().speedometer, reading);
                }
            } else {
                SpeedometerView7 speedometerView73 = analogMeter7Fragment.getBinding().speedometer;
                speedometerView73.maxValue = 100;
                SpeedometerView7.setValue(speedometerView73, 0);
                SpeedometerView7.setValue(analogMeter7Fragment.getBinding().speedometer, reading);
            }
            // Failure and Success end with the same call on pgbars, and Loading uses the other.
            ProgressBar pgbars3 = analogMeter7Fragment.getBinding().pgbars;
            Intrinsics.checkNotNullExpressionValue(pgbars3, "pgbars");
            ViewHelpers.hide(pgbars3);
        }
        // Unit is returned on every path that does not throw, and the body never suspends.
        return Unit.INSTANCE;
    }
}
