/*
 * Turns each ApiStates emission into updates on an AnalogMeter6Fragment. Loading shows pgbars and
 * Failure hides it. Success pulls a signed integer out of the String payload and animates the
 * speedometer to it. create copies the emitted value into state on a new instance, invoke runs
 * that instance's invokeSuspend at once, and invokeSuspend reads state back and branches on it.
 * The fragment's temperatureUnit is read on every Success and sets the dial maximum before the
 * needle moves. Every branch writes to the fragment's binding, so the handler must run while that
 * binding exists and on a thread allowed to touch views.
 */
package app.weather.ui;

import android.widget.ProgressBar;

import app.view.ViewHelpers;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates;
import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter6Fragment;
import com.talrevio.tech.roomtemperature.presentation.views.custom.SpeedometerView6;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Coroutine body run for each emitted ApiStates value. It drives the speedometer from the first
 * run of digits in a Success payload.
 */
public final class AnalogMeter6SpeedCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Only create sets this and only invokeSuspend reads it. A null here fails the Failure,
     * Loading and Success tests in turn and ends in NoWhenBranchMatchedException.
     */
    public Object state;
    /**
     * The fragment whose binding and temperatureUnit are read. create hands the same fragment to
     * every new instance.
     */
    public final AnalogMeter6Fragment fragment;

    public AnalogMeter6SpeedCollector(AnalogMeter6Fragment analogMeter6Fragment, Continuation continuation) {
        // Arity 2 matches Function2, whose arguments are the emitted value and the continuation.
        super(2, continuation);
        this.fragment = analogMeter6Fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each emission gets a fresh instance holding that value, so state is never shared between
        // emissions.
        AnalogMeter6SpeedCollector analogMeter6SpeedCollector = new AnalogMeter6SpeedCollector(this.fragment, continuation);
        analogMeter6SpeedCollector.state = value;
        return analogMeter6SpeedCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        AnalogMeter6SpeedCollector analogMeter6SpeedCollector = (AnalogMeter6SpeedCollector) create((ApiStates) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body runs straight away with Unit as its result, and Unit is returned whatever
        // invokeSuspend gives back.
        analogMeter6SpeedCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String match;
        Integer parsed;
        int speed;
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if the resumed result holds a failure. invoke always passes Unit, so on
        // that path this never throws.
        ResultKt.throwOnFailure(result);
        ApiStates apiStates = (ApiStates) this.state;
        boolean isFailure = apiStates instanceof ApiStates.Failure;
        AnalogMeter6Fragment analogMeter6Fragment = this.fragment;
        if (isFailure) {
            // On Failure only pgbars changes, and the dial keeps the maxSpeed and needle position
            // from the last Success.
            ProgressBar progressBar = analogMeter6Fragment.getBinding().pgbars;
            Intrinsics.checkNotNullExpressionValue(progressBar, "pgbars");
            ViewHelpers.hide(progressBar);
        } else if (Intrinsics.areEqual(apiStates, ApiStates.Loading.INSTANCE)) {
            ProgressBar progressBar = analogMeter6Fragment.getBinding().pgbars;
            Intrinsics.checkNotNullExpressionValue(progressBar, "pgbars");
            ViewHelpers.show(progressBar);
        } else {
            // Failure, Loading and Success are the only states handled. Any other ApiStates value
            // throws.
            if (!(apiStates instanceof ApiStates.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            // Digit runs match with their sign. For example "-5" gives -5, and "21.7" gives 21,
            // because the search stops at the first non-digit.
            Pattern pattern = Pattern.compile("-?\\d+");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            // The payload is cast to String, so a Success carrying any other type throws
            // ClassCastException before the dial changes.
            String data = (String) ((ApiStates.Success) apiStates).getData();
            // A null payload is searched as an empty string, which finds no match and leaves speed
            // at 0.
            if (data == null) {
                data = "";
            }
            Matcher matcher = pattern.matcher(data);
            Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
            // find scans from the left and group returns only the first match. For example "min 12
            // max 30" gives "12".
            match = matcher.find() ? matcher.group() : null;
            // With no digits, or a match that does not parse to an Integer, the meter is driven to
            // 0.
            if (match == null || (parsed = StringsKt.toIntOrNull(match)) == null) {
                speed = 0;
            } else {
                speed = parsed;
            }
            // Ordinals 0, 1 and 2 pick the dial maximum (100, 122 or 323). Any other ordinal
            // throws before the progress bar is touched.
            int ordinal = analogMeter6Fragment.temperatureUnit.ordinal();
            if (ordinal == 0) {
                SpeedometerView6 speedometer = analogMeter6Fragment.getBinding().speedometer;
                // The parsed value is passed on as it is, with no clamping here. For example 150
                // with ordinal 0 still goes to animateToSpeed while maxSpeed is 100.
                speedometer.maxSpeed = 100;
                // The needle is sent to 0 before the parsed value, so each Success starts its
                // movement from zero.
                SpeedometerView6.animateToSpeed(speedometer, 0);
                SpeedometerView6.animateToSpeed(analogMeter6Fragment.getBinding().speedometer, speed);
            } else if (ordinal == 1) {
                SpeedometerView6 speedometer = analogMeter6Fragment.getBinding().speedometer;
                speedometer.maxSpeed = 122;
                SpeedometerView6.animateToSpeed(speedometer, 0);
                SpeedometerView6.animateToSpeed(analogMeter6Fragment.getBinding().speedometer, speed);
            } else {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                SpeedometerView6 speedometer = analogMeter6Fragment.getBinding().speedometer;
                speedometer.maxSpeed = 323;
                SpeedometerView6.animateToSpeed(speedometer, 0);
                SpeedometerView6.animateToSpeed(analogMeter6Fragment.getBinding().speedometer, speed);
            }
            // After a Success the progress bar gets the same call as on Failure, and it gets it
            // only after the dial is updated.
            ProgressBar progressBar = analogMeter6Fragment.getBinding().pgbars;
            Intrinsics.checkNotNullExpressionValue(progressBar, "pgbars");
            ViewHelpers.hide(progressBar);
        }
        // All three branches that do not throw return Unit, and the body never suspends.
        return Unit.INSTANCE;
    }
}
