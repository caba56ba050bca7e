/*
 * Collects TemperatureUnit values for AnalogMeter7Fragment, stores each one in the fragment's
 * temperatureUnit, and restyles the three unit options so that only the chosen one looks selected.
 * create builds a new instance that carries the unit, and invoke casts its argument and runs
 * invokeSuspend on that instance. The chosen option gets the R.drawable.round_app_color background
 * and a white label. The other two options get a plain white background colour and another colour
 * resource for their labels.
 */
package app.weather.ui;

import androidx.core.content.ContextCompat;
import com.talrevio.tech.roomtemperature.R;
import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter7Fragment;
import app.ui.binding.AnalogMeter7Binding;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AnalogMeter7UnitCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnalogMeter7Fragment fragment;
    /**
     * Holds the unit given to create, cast back to TemperatureUnit in invokeSuspend.
     */
    public Object unit;

    public AnalogMeter7UnitCollector(AnalogMeter7Fragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AnalogMeter7UnitCollector collector = new AnalogMeter7UnitCollector(this.fragment, continuation);
        collector.unit = obj;
        return collector;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        // A value that is not a TemperatureUnit fails the cast here, before any view is touched.
        return ((AnalogMeter7UnitCollector) create((TemperatureUnit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TemperatureUnit unit2 = (TemperatureUnit) this.unit;
        AnalogMeter7Fragment fragment = this.fragment;
        // Stored before any styling. A null unit is therefore written to the fragment and only
        // then fails with NullPointerException at ordinal().
        fragment.temperatureUnit = unit2;
        // Ordinal 0 highlights the Celsius option, 1 Fahrenheit and 2 Kelvin, so the styling
        // depends on the declaration order of TemperatureUnit; reordering its constants changes
        // which option lights up.
        int ordinal = unit2.ordinal();
        if (ordinal == 0) {
            AnalogMeter7Binding binding = fragment.getBinding();
            // Every branch also resets both unselected options and labels, so after a switch from
            // any earlier unit only one option remains highlighted.
            binding.celsiusOption.setBackgroundResource(R.drawable.round_app_color);
            // requireContext throws IllegalStateException if the fragment is no longer attached.
            // Because it is called for each colour, a detach during this method leaves the options
            // partly restyled.
            int color = ContextCompat.getColor(fragment.requireContext(), R.color.white);
            binding.fahrenheitOption.setBackgroundColor(color);
            int color2 = ContextCompat.getColor(fragment.requireContext(), R.color.white);
            binding.kelvinOption.setBackgroundColor(color2);
            int color3 = ContextCompat.getColor(fragment.requireContext(), R.color.white);
            binding.celsiusLabel.setTextColor(color3);
            int color4 = ContextCompat.getColor(fragment.requireContext(), 2131100591);
            binding.fahrenheitLabel.setTextColor(color4);
            int color5 = ContextCompat.getColor(fragment.requireContext(), 2131100591);
            binding.kelvinLabel.setTextColor(color5);
        } else if (ordinal == 1) {
            AnalogMeter7Binding binding2 = fragment.getBinding();
            // Fahrenheit selected: its option and label get the selected style, while Celsius and
            // Kelvin are reset.
            binding2.fahrenheitOption.setBackgroundResource(R.drawable.round_app_color);
            int color6 = ContextCompat.getColor(fragment.requireContext(), R.color.white);
            binding2.celsiusOption.setBackgroundColor(color6);
            int color7 = ContextCompat.getColor(fragment.requireContext(), R.color.white);
            binding2.kelvinOption.setBackgroundColor(color7);
            int color8 = ContextCompat.getColor(fragment.requireContext(), 2131100591);
            binding2.celsiusLabel.setTextColor(color8);
            int color9 = ContextCompat.getColor(fragment.requireContext(), R.color.white);
            binding2.fahrenheitLabel.setTextColor(color9);
            int color10 = ContextCompat.getColor(fragment.requireContext(), 2131100591);
            binding2.kelvinLabel.setTextColor(color10);
        } else if (ordinal == 2) {
            AnalogMeter7Binding binding3 = fragment.getBinding();
            // Kelvin selected: it gets the selected style, while Fahrenheit and Celsius are reset.
            binding3.kelvinOption.setBackgroundResource(R.drawable.round_app_color);
            int color11 = ContextCompat.getColor(fragment.requireContext(), R.color.white);
            binding3.fahrenheitOption.setBackgroundColor(color11);
            int color12 = ContextCompat.getColor(fragment.requireContext(), R.color.white);
            binding3.celsiusOption.setBackgroundColor(color12);
            int color13 = ContextCompat.getColor(fragment.requireContext(), 2131100591);
            binding3.celsiusLabel.setTextColor(color13);
            int color14 = ContextCompat.getColor(fragment.requireContext(), 2131100591);
            binding3.fahrenheitLabel.setTextColor(color14);
            int color15 = ContextCompat.getColor(fragment.requireContext(), R.color.white);
            binding3.kelvinLabel.setTextColor(color15);
        } else {
            // Reached only if TemperatureUnit has a constant beyond the three handled here.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
