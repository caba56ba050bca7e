/*
 * Works as a suspend lambda over one ApiStates value. invoke copies the state into a new instance
 * and runs its body, which never suspends. On Success the body first shows the text as received.
 * It then sets the thermometer's range from the fragment's temperatureUnit, the field that
 * Thermameter1UnitCollector writes on every unit emission. Last, it parses a number from the same
 * text to set the level. The range therefore follows whichever unit is stored in that field when
 * the Success arrives.
 */
package app.weather.ui;

import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates;
import com.talrevio.tech.roomtemperature.presentation.fragments.Thermameter1Fragment;
import com.talrevio.tech.roomtemperature.presentation.views.Thermometers1;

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
 * Shows a temperature string from ApiStates and sets the thermometer range and level for the
 * selected unit.
 */
public final class Thermameter1StateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Thermameter1Fragment fragment;
    /**
     * The ApiStates value for this run. Only create sets it.
     */
    public Object state;

    public Thermameter1StateHandler(Thermameter1Fragment thermameter1Fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = thermameter1Fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Thermameter1StateHandler thermameter1StateHandler = new Thermameter1StateHandler(this.fragment, continuation);
        thermameter1StateHandler.state = obj;
        return thermameter1StateHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is dropped and Unit is returned directly. Both are Unit
        // here, so callers see no difference.
        Thermameter1StateHandler handler = (Thermameter1StateHandler) create((ApiStates) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ApiStates apiState = (ApiStates) this.state;
        Thermameter1Fragment fragment = this.fragment;
        if (apiState instanceof ApiStates.Failure) {
            // Failure and Loading show placeholder text only and leave the thermometer range and
            // level unchanged.
            fragment.getBinding().tvTemperature.setText("--°C");
        } else if (Intrinsics.areEqual(apiState, ApiStates.Loading.INSTANCE)) {
            fragment.getBinding().tvTemperature.setText("..°C");
        } else if (apiState instanceof ApiStates.Success) {
            ApiStates.Success success = (ApiStates.Success) apiState;
            // The text is shown exactly as received, suffix included.
            fragment.getBinding().tvTemperature.setText((CharSequence) success.getData());
            // Sets the range by unit ordinal: 0 gives 0 to 120, 1 gives 30 to 160, 2 gives 270 to
            // 400. Any other ordinal throws.
            int ordinal = fragment.temperatureUnit.ordinal();
            // Stays 0 unless one of the three parses succeeds. The parsed value is passed on
            // without being compared with the range set below.
            float currentTemp = 0.0f;
            if (ordinal == 0) {
                fragment.getBinding().thermometer.setMaxTemp(120.0f);
                fragment.getBinding().thermometer.setMinTemps(0.0f);
            } else if (ordinal == 1) {
                fragment.getBinding().thermometer.setMaxTemp(160.0f);
                fragment.getBinding().thermometer.setMinTemps(30.0f);
            } else if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            } else {
                fragment.getBinding().thermometer.setMaxTemp(400.0f);
                fragment.getBinding().thermometer.setMinTemps(270.0f);
            }
            Thermometers1 thermometers1 = fragment.getBinding().thermometer;
            String data = (String) success.getData();
            String celsius;
            Float value;
            // Tries the "°C", "°F" and "°K" suffixes in turn. " 72.5°F" fails the first parse and
            // yields 72.5 on the second. A bare number parses on the first try.
            if (data == null || (celsius = StringsKt.trim(StringsKt.removeSuffix(data, "°C")).toString()) == null
                    || (value = StringsKt.toFloatOrNull(celsius)) == null) {
                // Reached when the data is null or does not parse after removing "°C". Each later
                // attempt reads getData again instead of reusing data.
                String data2 = (String) success.getData();
                Float kelvinValue = null;
                String fahrenheit;
                if (data2 != null && (fahrenheit = StringsKt.trim(StringsKt.removeSuffix(data2, "°F")).toString()) != null) {
                    value = StringsKt.toFloatOrNull(fahrenheit);
                } else {
                    value = null;
                }
                if (value == null) {
                    String data3 = (String) success.getData();
                    if (data3 != null) {
                        // trim runs after removeSuffix, so trailing whitespace hides the suffix.
                        // For example, "25°C " trims to "25°C" in every attempt, none of the three
                        // parses, and the level stays 0.
                        String kelvin = StringsKt.trim(StringsKt.removeSuffix(data3, "°K")).toString();
                        if (kelvin != null) {
                            kelvinValue = StringsKt.toFloatOrNull(kelvin);
                        }
                    }
                    // A failed Kelvin parse leaves currentTemp at its initial 0.
                    if (kelvinValue != null) {
                        currentTemp = kelvinValue;
                    }
                } else {
                    currentTemp = value;
                }
            } else {
                currentTemp = value;
            }
            // The level is always set, and it is 0 when no suffix attempt parses.
            thermometers1.setCurrentTemp(currentTemp);
        } else {
            // Any other ApiStates subtype throws, as in Thermameter1ConditionCollector.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
