/*
 * Applies a temperature unit emitted by a flow to the three unit tabs of AnalogMeter6Fragment's
 * binding, highlighting the tab for the current unit and resetting the other two. Each emission
 * goes through invoke, which builds a fresh copy through create with the value held in state. It
 * then runs invokeSuspend on that copy straight away, without suspending. The unit is also written
 * to the fragment's temperatureUnit field before any view is touched.
 */
package app.weather.ui;

import androidx.core.content.ContextCompat;

import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter6Fragment;

import app.ui.binding.AnalogMeter6Binding;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AnalogMeter6ThemeCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Emitted value for this copy, set by create; invokeSuspend casts it to TemperatureUnit.
     */
    public Object state;

    public final AnalogMeter6Fragment fragment;


    /**
     * Arity 2 matches Function2: the emitted value plus the continuation.
     */
    public AnalogMeter6ThemeCollector(AnalogMeter6Fragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        AnalogMeter6ThemeCollector analogMeter6ThemeCollector = new AnalogMeter6ThemeCollector(this.fragment, continuation);
        analogMeter6ThemeCollector.state = state;
        return analogMeter6ThemeCollector;
    }

    @Override
    public final Object invoke(Object temperatureUnit, Object continuation) {
        // A new instance per emission keeps one value from leaking into another run, since state
        // is a plain mutable field.
        AnalogMeter6ThemeCollector collector = (AnalogMeter6ThemeCollector) create(temperatureUnit, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if the passed result is a failure; invoke passes Unit, so a call through
        // invoke gets past this line.
        ResultKt.throwOnFailure($result);
        // Storing before the switch means the fragment holds the unit even when the switch throws.
        // A null value is stored here and then fails with a NullPointerException at ordinal().
        this.fragment.temperatureUnit = (TemperatureUnit) this.state;
        // Ordinals 0, 1 and 2 select the first, second and third tab. The chosen tab gets
        // background resource 2131230999, and its text takes the colour the other two tabs use as
        // background. The other tabs' text uses a second colour. For ordinal 1, secondUnitTab gets
        // the resource and the first and third tabs are filled with the plain colour.
        switch (((TemperatureUnit) this.state).ordinal()) {
            case 2:
                AnalogMeter6Binding binding = this.fragment.getBinding();
                binding.thirdUnitTab.setBackgroundResource(2131230999);
                // requireContext throws IllegalStateException if the fragment is detached, so each
                // colour lookup depends on the fragment still being attached.
                binding.secondUnitTab.setBackgroundColor(ContextCompat.getColor(this.fragment.requireContext(), 2131100616));
                binding.firstUnitTab.setBackgroundColor(ContextCompat.getColor(this.fragment.requireContext(), 2131100616));
                binding.firstUnitText.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), 2131100591));
                binding.secondUnitText.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), 2131100591));
                binding.thirdUnitText.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), 2131100616));
                break;
            case 1:
                AnalogMeter6Binding binding2 = this.fragment.getBinding();
                binding2.secondUnitTab.setBackgroundResource(2131230999);
                binding2.firstUnitTab.setBackgroundColor(ContextCompat.getColor(this.fragment.requireContext(), 2131100616));
                binding2.thirdUnitTab.setBackgroundColor(ContextCompat.getColor(this.fragment.requireContext(), 2131100616));
                binding2.firstUnitText.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), 2131100591));
                binding2.secondUnitText.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), 2131100616));
                binding2.thirdUnitText.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), 2131100591));
                break;
            case 0:
                AnalogMeter6Binding binding3 = this.fragment.getBinding();
                binding3.firstUnitTab.setBackgroundResource(2131230999);
                binding3.secondUnitTab.setBackgroundColor(ContextCompat.getColor(this.fragment.requireContext(), 2131100616));
                binding3.thirdUnitTab.setBackgroundColor(ContextCompat.getColor(this.fragment.requireContext(), 2131100616));
                binding3.firstUnitText.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), 2131100616));
                binding3.secondUnitText.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), 2131100591));
                binding3.thirdUnitText.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), 2131100591));
                break;
            default:
                // Any ordinal outside 0 to 2 lands here, after the unit has already been stored on
                // the fragment.
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
