/*
 * Applies each ApiStates value to the fragment's progress bar and speedometer. create stores the
 * value in state on a fresh instance, and invoke calls invokeSuspend at once and discards its
 * result. invokeSuspend reads state and the fragment's temperatureUnit, the field
 * AnalogMeter5UnitColorCollector writes. On Success the text payload is reduced to an integer and
 * the needle is animated to it on a scale chosen by that unit. The unit must therefore already be
 * set on the fragment when a reading arrives, or the old scale is used.
 */
package app.weather.ui;

import android.widget.ProgressBar;

import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates;
import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter5Fragment;
import com.talrevio.tech.roomtemperature.presentation.views.custom.SpeedometerView5;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.view.ViewHelpers;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Drives the analog meter from ApiStates. Loading shows the progress bar, and Failure and Success
 * hide it.
 */
public final class AnalogMeter5StateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnalogMeter5Fragment fragment;
    /**
     * The ApiStates value given to create. invoke casts it first, so it is never another type
     * here.
     */
    public Object state;

    public AnalogMeter5StateHandler(AnalogMeter5Fragment analogMeter5Fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = analogMeter5Fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AnalogMeter5StateHandler analogMeter5StateHandler = new AnalogMeter5StateHandler(this.fragment, continuation);
        analogMeter5StateHandler.state = obj;
        return analogMeter5StateHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AnalogMeter5StateHandler handler = (AnalogMeter5StateHandler) create((ApiStates) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is ignored and Unit is returned, which holds because the
        // body never suspends.
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ApiStates apiState = (ApiStates) this.state;
        AnalogMeter5Fragment fragment = this.fragment;
        if (apiState instanceof ApiStates.Failure) {
            ProgressBar pgbars = fragment.getBinding().pgbars;
            Intrinsics.checkNotNullExpressionValue(pgbars, "pgbars");
            // A failure only hides the bar, and the speedometer keeps its last reading.
            ViewHelpers.hide(pgbars);
        } else if (Intrinsics.areEqual(apiState, ApiStates.Loading.INSTANCE)) {
            ProgressBar pgbars = fragment.getBinding().pgbars;
            Intrinsics.checkNotNullExpressionValue(pgbars, "pgbars");
            // Loading leaves the needle where it was and only shows the bar.
            ViewHelpers.show(pgbars);
        } else if (apiState instanceof ApiStates.Success) {
            // Takes the first run of digits and its sign from the text, so "23.7°C" gives 23 and "-5" gives -5.
            // No digits, null data or a value beyond Int range fall back to 0.
            Pattern pattern = Pattern.compile("-?\\d+");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            // The cast throws ClassCastException if the Success data is not a String.
            String data = (String) ((ApiStates.Success) apiState).getData();
            if (data == null) {
                data = "";
            }
            Matcher matcher = pattern.matcher(data);
            Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
            // find scans from the start and stops at the first match, so "10 to 20" gives "10". A
            // lone "-" with no digit after it does not match.
            String match = matcher.find() ? matcher.group() : null;
            Integer parsed;
            int p;
            if (match != null && (parsed = StringsKt.toIntOrNull(match)) != null) {
                p = parsed;
            } else {
                p = 0;
            }
            // Sets the scale maximum by unit ordinal: 0 gives 100, 1 gives 122, 2 gives 323. Any
            // other ordinal throws.
            int ordinal = fragment.temperatureUnit.ordinal();
            if (ordinal == 0) {
                SpeedometerView5 speedometerView5 = fragment.getBinding().speedometer;
                // maxSpeed is set before animating so the reading is placed on the new scale.
                speedometerView5.maxSpeed = 100;
                // Animating to 0 first makes the needle sweep up from the bottom on every update.
                SpeedometerView5.animateTo(speedometerView5, 0);
                SpeedometerView5.animateTo(fragment.getBinding().speedometer, p);
            } else if (ordinal == 1) {
                SpeedometerView5 speedometerView52 = fragment.getBinding().speedometer;
                // p is not clamped here, so a reading above the maximum, such as 130 with maxSpeed
                // 122, reaches animateTo as 130.
                speedometerView52.maxSpeed = 122;
                SpeedometerView5.animateTo(speedometerView52, 0);
                SpeedometerView5.animateTo(fragment.getBinding().speedometer, p);
            } else if (ordinal != 2) {
                // This throw comes before the bar is hidden, so a bar shown by an earlier Loading
                // stays visible.
                throw new NoWhenBranchMatchedException();
            } else {
                SpeedometerView5 speedometerView53 = fragment.getBinding().speedometer;
                speedometerView53.maxSpeed = 323;
                SpeedometerView5.animateTo(speedometerView53, 0);
                SpeedometerView5.animateTo(fragment.getBinding().speedometer, p);
            }
            ProgressBar pgbars = fragment.getBinding().pgbars;
            Intrinsics.checkNotNullExpressionValue(pgbars, "pgbars");
            // The bar is hidden on every Success, only after both animations have been started.
            ViewHelpers.hide(pgbars);
        } else {
            // Any ApiStates subtype other than these three throws.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
