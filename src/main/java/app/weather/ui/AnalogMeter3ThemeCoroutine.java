/*
 * Restyles the unit tabs of the analog meter 3 screen each time a temperature unit is emitted. The
 * work runs as a suspend lambda bound to its fragment. create builds a fresh instance for the same
 * fragment and stores the emitted unit, and invoke runs create and then invokeSuspend.
 * invokeSuspend records the unit on the fragment and then recolors the Celsius, Fahrenheit and
 * Kelvin tabs and labels for it. Nothing in it suspends, so each emission is handled in one pass.
 */
package app.weather.ui;

import androidx.core.content.ContextCompat;
import app.ui.binding.Speedometer3Binding;
import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter3Fragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AnalogMeter3ThemeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the emitted unit, set by create and cast to TemperatureUnit only when invokeSuspend
     * reads it.
     */
    public Object unit;
    public final AnalogMeter3Fragment this$0;

    public AnalogMeter3ThemeCoroutine(AnalogMeter3Fragment analogMeter3Fragment, Continuation continuation) {
        // Arity 2 matches the (unit, continuation) pair that invoke receives.
        super(2, continuation);
        this.this$0 = analogMeter3Fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AnalogMeter3ThemeCoroutine analogMeter3ThemeCoroutine = new AnalogMeter3ThemeCoroutine(this.this$0, continuation);
        analogMeter3ThemeCoroutine.unit = obj;
        return analogMeter3ThemeCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets its own instance through create, so two emissions never share one unit
        // field.
        return ((AnalogMeter3ThemeCoroutine) create((TemperatureUnit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any field or view is
        // touched.
        ResultKt.throwOnFailure(obj);
        // The fragment's temperatureUnit is written before the restyle, so it already holds the
        // new unit while the tabs change.
        this.this$0.temperatureUnit = (TemperatureUnit) this.unit;
        // Ordinal 0 selects the Celsius tab, 1 the Fahrenheit tab and 2 the Kelvin tab; any higher
        // ordinal reaches the throw below.
        int ordinal = this.this$0.temperatureUnit.ordinal();
        // Highlight the tab and label of the selected unit
        if (ordinal == 0) {
            // Each branch sets all three tabs and all three labels, so no highlight from the
            // previous unit survives; requireContext throws if the fragment is no longer attached.
            Speedometer3Binding binding = this.this$0.getBinding();
            // The chosen tab gets a drawable background. The other two tabs get a plain color, and
            // the chosen label uses that same color for its text. The unchosen labels share a
            // second color.
            binding.celsiusTab.setBackgroundResource(2131230999);
            binding.fahrenheitTab.setBackgroundColor(ContextCompat.getColor(this.this$0.requireContext(), 2131100616));
            binding.kelvinTab.setBackgroundColor(ContextCompat.getColor(this.this$0.requireContext(), 2131100616));
            binding.celsiusLabel.setTextColor(ContextCompat.getColor(this.this$0.requireContext(), 2131100616));
            binding.fahrenheitLabel.setTextColor(ContextCompat.getColor(this.this$0.requireContext(), 2131100591));
            binding.kelvinLabel.setTextColor(ContextCompat.getColor(this.this$0.requireContext(), 2131100591));
        } else if (ordinal == 1) {
            Speedometer3Binding binding = this.this$0.getBinding();
            binding.fahrenheitTab.setBackgroundResource(2131230999);
            binding.celsiusTab.setBackgroundColor(ContextCompat.getColor(this.this$0.requireContext(), 2131100616));
            binding.kelvinTab.setBackgroundColor(ContextCompat.getColor(this.this$0.requireContext(), 2131100616));
            binding.celsiusLabel.setTextColor(ContextCompat.getColor(this.this$0.requireContext(), 2131100591));
            binding.fahrenheitLabel.setTextColor(ContextCompat.getColor(this.this$0.requireContext(), 2131100616));
            binding.kelvinLabel.setTextColor(ContextCompat.getColor(this.this$0.requireContext(), 2131100591));
        } else {
            if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            Speedometer3Binding binding = this.this$0.getBinding();
            binding.kelvinTab.setBackgroundResource(2131230999);
            binding.fahrenheitTab.setBackgroundColor(ContextCompat.getColor(this.this$0.requireContext(), 2131100616));
            binding.celsiusTab.setBackgroundColor(ContextCompat.getColor(this.this$0.requireContext(), 2131100616));
            binding.celsiusLabel.setTextColor(ContextCompat.getColor(this.this$0.requireContext(), 2131100591));
            binding.fahrenheitLabel.setTextColor(ContextCompat.getColor(this.this$0.requireContext(), 2131100591));
            binding.kelvinLabel.setTextColor(ContextCompat.getColor(this.this$0.requireContext(), 2131100616));
        }
        return Unit.INSTANCE;
    }
}
