/*
 * Applies a newly chosen temperature unit to the fourth analog meter. invoke makes a fresh copy
 * through create holding the unit, then runs invokeSuspend on it, which never suspends and returns
 * Unit. The body records the unit on the fragment before any view work. It then picks one of three
 * branches by ordinal and restyles all three panels and labels, so exactly one pair stands out
 * after every call.
 */
package app.weather.ui;

import androidx.core.content.ContextCompat;
import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter4Fragment;
import app.ui.binding.AnalogMeter4Binding;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

/**
 * Stores the selected temperature unit on the fragment and highlights its panel and label.
 */
public final class AnalogMeter4UnitColors extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create on each copy and read back as a TemperatureUnit. A null unit is still stored
     * on the fragment, then fails at ordinal().
     */
    public Object unit;
    public final AnalogMeter4Fragment fragment;

    public AnalogMeter4UnitColors(AnalogMeter4Fragment analogMeter4Fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = analogMeter4Fragment;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        AnalogMeter4UnitColors analogMeter4UnitColors = new AnalogMeter4UnitColors(this.fragment, continuation);
        analogMeter4UnitColors.unit = input;
        return analogMeter4UnitColors;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        // input must be a TemperatureUnit, or the cast throws ClassCastException.
        return ((AnalogMeter4UnitColors) create((TemperatureUnit) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Never suspends. throwOnFailure rethrows a failed resume result.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        TemperatureUnit temperatureUnit = (TemperatureUnit) this.unit;
        AnalogMeter4Fragment fragment = this.fragment;
        // This is assigned before the ordinal check, so even an unhandled constant is stored
        // before the throw.
        fragment.temperatureUnit = temperatureUnit;
        // ordinal() is the constant's position in TemperatureUnit, so reordering that enum changes
        // which panel is highlighted.
        int ordinal = temperatureUnit.ordinal();
        // Each branch sets all three panels and labels. The selected panel gets background
        // resource 2131230999 and its label gets 2131100616. The other panels get color 2131100616
        // and the other labels get 2131100591. Ordinal 0 selects panel1 and label1.
        if (ordinal == 0) {
            // Restyling all six views in every branch clears the previous highlight. Moving from
            // ordinal 0 to 1, for example, replaces panel1's resource background with a colour and
            // switches label1 to the other text colour.
            AnalogMeter4Binding binding = fragment.getBinding();
            binding.panel1.setBackgroundResource(2131230999);
            // Colours are resolved through requireContext, which throws IllegalStateException if
            // the fragment is detached when a unit arrives.
            binding.panel2.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), 2131100616));
            binding.panel3.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), 2131100616));
            binding.label1.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100616));
            binding.label2.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100591));
            binding.label3.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100591));
        } else if (ordinal == 1) {
            // Ordinal 1 selects panel2 and label2.
            AnalogMeter4Binding binding = fragment.getBinding();
            // Each view is set exactly once per branch, so the order of these calls does not
            // change the result.
            binding.panel2.setBackgroundResource(2131230999);
            binding.panel1.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), 2131100616));
            binding.panel3.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), 2131100616));
            binding.label1.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100591));
            binding.label2.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100616));
            binding.label3.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100591));
        } else {
            // Only ordinals 0 to 2 are handled. Any further TemperatureUnit constant throws.
            if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            // Ordinal 2 selects panel3 and label3.
            AnalogMeter4Binding binding = fragment.getBinding();
            binding.panel3.setBackgroundResource(2131230999);
            binding.panel2.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), 2131100616));
            binding.panel1.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), 2131100616));
            binding.label1.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100591));
            binding.label2.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100591));
            binding.label3.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100616));
        }
        return Unit.INSTANCE;
    }
}
