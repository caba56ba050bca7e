/*
 * Turns each API state for the analog meter 4 screen into progress bar and dial updates. create
 * stores the emitted ApiStates in state, and invoke runs create and then invokeSuspend. A failure
 * hides the progress bar and loading shows it. A success parses a whole number from the reading,
 * sizes the dial for the fragment's current unit, moves the needle and hides the bar. The dial
 * range comes from the fragment's temperatureUnit field as it stands when the state arrives, not
 * from the state itself.
 */
package app.weather.ui;

import android.widget.ProgressBar;

import app.view.ViewHelpers;
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates;
import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter4Fragment;
import com.talrevio.tech.roomtemperature.presentation.views.custom.SpeedometerView4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AnalogMeter4StateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the emitted state, set by create and cast to ApiStates only when invokeSuspend reads
     * it.
     */
    public Object state;
    public final AnalogMeter4Fragment this$0;

    public AnalogMeter4StateCoroutine(AnalogMeter4Fragment analogMeter4Fragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = analogMeter4Fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AnalogMeter4StateCoroutine analogMeter4StateCoroutine = new AnalogMeter4StateCoroutine(this.this$0, continuation);
        analogMeter4StateCoroutine.state = obj;
        return analogMeter4StateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AnalogMeter4StateCoroutine) create((ApiStates) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i;
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ApiStates apiStates = (ApiStates) this.state;
        // A failure leaves the dial where it was and only hides the progress bar.
        if (apiStates instanceof ApiStates.Failure) {
            ProgressBar progressBar = this.this$0.getBinding().pgbars;
            Intrinsics.checkNotNullExpressionValue(progressBar, "pgbars");
            ViewHelpers.hide(progressBar);
        } else if (Intrinsics.areEqual(apiStates, ApiStates.Loading.INSTANCE)) {
            // Loading is matched by equality with its single shared instance rather than by type
            // check.
            ProgressBar progressBar2 = this.this$0.getBinding().pgbars;
            Intrinsics.checkNotNullExpressionValue(progressBar2, "pgbars");
            ViewHelpers.show(progressBar2);
        } else {
            // Any ApiStates subtype other than Failure, Loading and Success throws here.
            if (!(apiStates instanceof ApiStates.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            // Takes the first run of digits with its sign and no decimals: "-5°C" gives -5 and "23.7°C"
            // gives 23.
            Pattern compile = Pattern.compile("-?\\d+");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
            // The success payload is cast to String; a null payload becomes "", finds no match and
            // shows as 0.
            String str = (String) ((ApiStates.Success) apiStates).getData();
            if (str == null) {
                str = "";
            }
            Matcher matcher = compile.matcher(str);
            Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
            // find scans for the first match anywhere in the text, so leading words or spaces
            // before the number are skipped.
            String matchResult = matcher.find() ? matcher.group() : null;
            // First run of digits in the reading, or 0 when there is none
            Integer parsed;
            // A match too large for an int, such as "99999999999", makes toIntOrNull return null,
            // so it also ends as 0.
            if (matchResult != null && (parsed = StringsKt.toIntOrNull(matchResult)) != null) {
                i = parsed;
            } else {
                i = 0;
            }
            // Ordinal 0 sets a maximum of 100, ordinal 1 sets 122 and ordinal 2 sets 323; any
            // higher ordinal throws.
            int ordinal = this.this$0.temperatureUnit.ordinal();
            if (ordinal == 0) {
                SpeedometerView4 speedometerView = this.this$0.getBinding().speedometer;
                // The maximum is set before animating, so both moves use the new range. The needle
                // is sent to 0 first and then to the parsed value, which is passed unchanged for
                // every unit.
                speedometerView.maxSpeed = 100;
                SpeedometerView4.animateTo(speedometerView, 0);
                SpeedometerView4.animateTo(this.this$0.getBinding().speedometer, i);
            } else if (ordinal == 1) {
                SpeedometerView4 speedometerView = this.this$0.getBinding().speedometer;
                speedometerView.maxSpeed = 122;
                SpeedometerView4.animateTo(speedometerView, 0);
                SpeedometerView4.animateTo(this.this$0.getBinding().speedometer, i);
            } else {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                SpeedometerView4 speedometerView = this.this$0.getBinding().speedometer;
                speedometerView.maxSpeed = 323;
                SpeedometerView4.animateTo(speedometerView, 0);
                SpeedometerView4.animateTo(this.this$0.getBinding().speedometer, i);
            }
            // The bar is hidden only after the dial calls have been made.
            ProgressBar progressBar3 = this.this$0.getBinding().pgbars;
            Intrinsics.checkNotNullExpressionValue(progressBar3, "pgbars");
            ViewHelpers.hide(progressBar3);
        }
        return Unit.INSTANCE;
    }
}
