/*
 * Highlights the tab of the current temperature unit in MarineWeatherFragment's DetailBinding
 * whenever a flow emits a TemperatureUnit. Each emission runs on a fresh copy made by create, and
 * invokeSuspend finishes without suspending. Unlike AnalogMeter6ThemeCollector, it only restyles
 * views and does not store the unit on the fragment.
 */
package app.weather.ui;

import androidx.core.content.ContextCompat;

import com.talrevio.tech.roomtemperature.presentation.fragments.MarineWeatherFragment;

import app.ui.binding.DetailBinding;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MarineWeatherThemeCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Emitted value for this copy, assigned by create and read once in invokeSuspend.
     */
    public Object state;

    public final MarineWeatherFragment fragment;


    public MarineWeatherThemeCollector(MarineWeatherFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        MarineWeatherThemeCollector marineWeatherThemeCollector = new MarineWeatherThemeCollector(this.fragment, continuation);
        marineWeatherThemeCollector.state = state;
        return marineWeatherThemeCollector;
    }

    @Override
    public final Object invoke(Object temperatureUnit, Object continuation) {
        MarineWeatherThemeCollector collector = (MarineWeatherThemeCollector) create(temperatureUnit, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // A null value throws NullPointerException at ordinal(), before any view changes.
        TemperatureUnit state = (TemperatureUnit) this.state;
        // Ordinals 0, 1 and 2 map to the first, second and third tab. The chosen tab gets
        // background resource 2131100616 and text colour 2131099717. The other two lose their
        // background through setBackground(null) and take text colour 2131100591. For ordinal 2,
        // thirdUnitTab is filled and the first two are cleared.
        switch (state.ordinal()) {
            case 2:
                DetailBinding binding = this.fragment.getBinding();
                binding.thirdUnitTab.setBackgroundResource(2131100616);
                // Each branch clears both unselected tabs, so a tab chosen earlier loses its fill
                // and switching units does not leave two tabs highlighted.
                binding.firstUnitTab.setBackground(null);
                binding.secondUnitTab.setBackground(null);
                binding.firstUnitText.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), 2131100591));
                binding.secondUnitText.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), 2131100591));
                binding.thirdUnitText.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), 2131099717));
                break;
            case 1:
                DetailBinding binding2 = this.fragment.getBinding();
                binding2.secondUnitTab.setBackgroundResource(2131100616);
                binding2.firstUnitTab.setBackground(null);
                binding2.thirdUnitTab.setBackground(null);
                binding2.firstUnitText.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), 2131100591));
                binding2.secondUnitText.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), 2131099717));
                binding2.thirdUnitText.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), 2131100591));
                break;
            case 0:
                DetailBinding binding3 = this.fragment.getBinding();
                binding3.firstUnitTab.setBackgroundResource(2131100616);
                binding3.thirdUnitTab.setBackground(null);
                binding3.secondUnitTab.setBackground(null);
                binding3.firstUnitText.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), 2131099717));
                binding3.secondUnitText.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), 2131100591));
                binding3.thirdUnitText.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), 2131100591));
                break;
            default:
                // Any ordinal outside 0 to 2 throws here, leaving the tabs as they were.
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
