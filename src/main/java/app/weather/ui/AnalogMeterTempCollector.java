/*
 * Drives the AnalogMeterFragment's speedometer and pgbars spinner from each ApiStates value that
 * carries a temperature string. Loading shows the spinner and Failure hides it. Success reads the
 * first signed integer from the string, sets the dial's maximum from the fragment's
 * temperatureUnit, moves the needle and then hides the spinner. Each value gets a new instance
 * from create, which places the value in L$0 for invokeSuspend; nothing in the body suspends.
 */
package app.weather.ui;

import android.widget.ProgressBar;

import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates;
import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeterFragment;
import com.talrevio.tech.roomtemperature.presentation.views.custom.SpeedometerView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import app.view.ViewHelpers;
import kotlin.Unit;

public final class AnalogMeterTempCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    /**
     * Serves only as the log target for ViewHelpers.log and is copied into each instance built by
     * create.
     */
    public final CoroutineScope scope;
    public final AnalogMeterFragment this$0;

    public AnalogMeterTempCollector(CoroutineScope coroutineScope, AnalogMeterFragment analogMeterFragment, Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.this$0 = analogMeterFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AnalogMeterTempCollector analogMeterTempCollector = new AnalogMeterTempCollector(this.scope, this.this$0, continuation);
        analogMeterTempCollector.L$0 = obj;
        return analogMeterTempCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AnalogMeterTempCollector) create((ApiStates) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ApiStates apiStates = (ApiStates) this.L$0;
        CoroutineScope coroutineScope = this.scope;
        ViewHelpers.log(coroutineScope, "roomTempIniter", "roomTempIniter");
        // On Failure the dial keeps its previous value; only the spinner is hidden.
        if (apiStates instanceof ApiStates.Failure) {
            ProgressBar progressBar2 = this.this$0.getBinding().pgbars;
            Intrinsics.checkNotNullExpressionValue(progressBar2, "pgbars");
            ViewHelpers.hide(progressBar2);
        } else if (Intrinsics.areEqual(apiStates, ApiStates.Loading.INSTANCE)) {
            ProgressBar progressBar3 = this.this$0.getBinding().pgbars;
            Intrinsics.checkNotNullExpressionValue(progressBar3, "pgbars");
            ViewHelpers.show(progressBar3);
        } else {
            if (!(apiStates instanceof ApiStates.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            // Digit runs match with their sign, and a decimal part is lost. For example, "-5"
            // reads as -5 and "21.7" reads as 21.
            Pattern compile = Pattern.compile("-?\\d+");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
            // A null payload becomes the empty string, so the matcher never sees null and the
            // result falls through to 0.
            String data = (String) ((ApiStates.Success) apiStates).getData();
            if (data == null) {
                data = "";
            }
            Matcher matcher = compile.matcher(data);
            Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
            // first run of digits in the reading, 0 when there is none
            String matchResult = matcher.find() ? matcher.group() : null;
            Integer intOrNull;
            int intValue;
            // toIntOrNull returns null when the digits overflow an int, for example "99999999999",
            // so such a reading also falls back to 0.
            if (matchResult != null && (intOrNull = StringsKt.toIntOrNull(matchResult)) != null) {
                intValue = intOrNull;
            } else {
                intValue = 0;
            }
            ViewHelpers.log(coroutineScope, "roomTempIniterSuccess", "RoomTemperatureApp");
            // The dial range is chosen by the unit's ordinal position: 0 gives maxValue 100, 1
            // gives 122 and 2 gives 323, and any other ordinal throws. For example, with ordinal 1
            // and the reading "72F", the maximum becomes 122 and the needle lands on 72.
            int ordinal = this.this$0.temperatureUnit.ordinal();
            if (ordinal == 0) {
                ViewHelpers.log(coroutineScope, "roomTempIniterSuccessCelsius", "RoomTemperatureApp");
                SpeedometerView speedometerView = this.this$0.getBinding().speedometer;
                // The range is written first, then the needle is set to 0 and afterwards to the
                // reading, so every Success moves the needle from zero on the rescaled dial.
                speedometerView.maxValue = 100;
                SpeedometerView.setValue(speedometerView, 0);
                SpeedometerView.setValue(this.this$0.getBinding().speedometer, intValue);
            } else if (ordinal == 1) {
                ViewHelpers.log(coroutineScope, "roomTempIniterSuccessFarienht", "RoomTemperatureApp");
                SpeedometerView speedometerView2 = this.this$0.getBinding().speedometer;
                speedometerView2.maxValue = 122;
                SpeedometerView.setValue(speedometerView2, 0);
                SpeedometerView.setValue(this.this$0.getBinding().speedometer, intValue);
            } else {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                ViewHelpers.log(coroutineScope, "roomTempIniterKelvin", "RoomTemperatureApp");
                SpeedometerView speedometerView3 = this.this$0.getBinding().speedometer;
                speedometerView3.maxValue = 323;
                SpeedometerView.setValue(speedometerView3, 0);
                SpeedometerView.setValue(this.this$0.getBinding().speedometer, intValue);
            }
            // The spinner is hidden only after the dial update; if a setValue call threw, it would
            // stay visible.
            ProgressBar progressBar4 = this.this$0.getBinding().pgbars;
            Intrinsics.checkNotNullExpressionValue(progressBar4, "pgbars");
            ViewHelpers.hide(progressBar4);
        }
        return Unit.INSTANCE;
    }
}
