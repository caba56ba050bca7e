/*
 * Writes each TemperatureUnit collected for AnalogMeter5Fragment to the fragment's temperatureUnit
 * field, then styles it onto the three panels and three labels. AnalogMeter5StateHandler reads
 * that field to choose the speedometer scale. create stores the unit in L$0 on a new instance,
 * invoke casts its argument and runs invokeSuspend immediately, and invokeSuspend never suspends.
 * Because the handler reads temperatureUnit only when a Success arrives, a unit change restyles
 * the panels at once but rescales the needle only on the next reading.
 */
package app.weather.ui;

import androidx.core.content.ContextCompat;
import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter5Fragment;

import app.ui.binding.AnalogMeterFragmentBinding;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * For each temperature unit emitted, this stores the unit on the fragment and highlights the
 * matching panel and label.
 */
public final class AnalogMeter5UnitColorCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the unit given to create. invoke has already cast it, so the cast in invokeSuspend
     * cannot fail for calls made through invoke.
     */
    public Object L$0;
    public final AnalogMeter5Fragment this$0;

    public AnalogMeter5UnitColorCollector(AnalogMeter5Fragment fragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AnalogMeter5UnitColorCollector collector = new AnalogMeter5UnitColorCollector(this.this$0, continuation);
        collector.L$0 = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException if anything but a TemperatureUnit is emitted.
        return ((AnalogMeter5UnitColorCollector) create((TemperatureUnit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TemperatureUnit temperatureUnit = (TemperatureUnit) L$0;
        AnalogMeter5Fragment fragment = this.this$0;
        // The unit is saved before styling, so the fragment holds the new unit even if styling
        // throws.
        fragment.temperatureUnit = temperatureUnit;
        // Highlights the panel and label of the selected unit
        int ordinal = temperatureUnit.ordinal();
        // Ordinal 0 maps to the top panel and the temperature label, 1 to the middle panel and
        // humidity, and 2 to the bottom panel and wind. Reordering the enum constants changes
        // which panel lights up.
        if (ordinal == 0) {
            AnalogMeterFragmentBinding analogMeterFragmentBinding = fragment.getBinding();
            // Each branch sets all three panels and all three labels, so no highlight is left from
            // the previous unit. The selected panel gets the drawable, and the selected label gets
            // the color ID the other panels use.
            analogMeterFragmentBinding.topPanel.setBackgroundResource(2131230999);
            // requireContext throws if the fragment is detached when a unit arrives.
            analogMeterFragmentBinding.middlePanel.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), 2131100616));
            // If requireContext throws on the previous line, topPanel already has the drawable
            // while the other views keep their old colors.
            analogMeterFragmentBinding.bottomPanel.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), 2131100616));
            analogMeterFragmentBinding.labelTemp.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100616));
            // Unselected labels use the second color ID. Every branch uses exactly two color IDs
            // and one drawable, so changing a color means editing all three branches.
            analogMeterFragmentBinding.labelHumidity.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100591));
            analogMeterFragmentBinding.labelWind.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100591));
        } else if (ordinal == 1) {
            AnalogMeterFragmentBinding analogMeterFragmentBinding = fragment.getBinding();
            // The middle case mirrors the top case: the drawable moves to middlePanel and the
            // highlighted label becomes labelHumidity.
            analogMeterFragmentBinding.middlePanel.setBackgroundResource(2131230999);
            analogMeterFragmentBinding.topPanel.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), 2131100616));
            analogMeterFragmentBinding.bottomPanel.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), 2131100616));
            analogMeterFragmentBinding.labelTemp.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100591));
            analogMeterFragmentBinding.labelHumidity.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100616));
            analogMeterFragmentBinding.labelWind.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100591));
        } else if (ordinal == 2) {
            AnalogMeterFragmentBinding analogMeterFragmentBinding = fragment.getBinding();
            // In the bottom case, bottomPanel gets the drawable and labelWind the highlight color,
            // while topPanel and middlePanel are reset to the plain color.
            analogMeterFragmentBinding.bottomPanel.setBackgroundResource(2131230999);
            analogMeterFragmentBinding.middlePanel.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), 2131100616));
            analogMeterFragmentBinding.topPanel.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), 2131100616));
            analogMeterFragmentBinding.labelTemp.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100591));
            analogMeterFragmentBinding.labelHumidity.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100591));
            // After this branch, bottomPanel keeps its drawable until another branch replaces it
            // with the plain color.
            analogMeterFragmentBinding.labelWind.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100616));
        } else {
            // An enum constant beyond the third throws here.
            throw new NoWhenBranchMatchedException();
        }
        // Returns Unit with no suspension, so invoke finishes all styling before the next unit is
        // taken.
        return Unit.INSTANCE;
    }
}
