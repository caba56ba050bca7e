/*
 * Thermameter1UnitSourceCollector creates one of these with a null continuation and calls invoke
 * for each unit. invoke copies the unit into a new instance. That instance's invokeSuspend records
 * the unit on the fragment and then restyles the buttons. The recorded temperatureUnit field is
 * what Thermameter1StateHandler reads to pick the thermometer's range on each Success. So the
 * range follows the last unit stored in that field.
 */
package app.weather.ui;

import androidx.core.content.ContextCompat;

import com.talrevio.tech.roomtemperature.R;
import com.talrevio.tech.roomtemperature.presentation.fragments.Thermameter1Fragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Collects TemperatureUnit emissions for Thermameter1Fragment and restyles its three unit buttons.
 * It never suspends, so each emission is applied in full before Unit is returned.
 */
public final class Thermameter1UnitCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The unit for this run. Only create sets it, and invokeSuspend casts it back.
     */
    public Object value;
    public final Thermameter1Fragment fragment;

    /**
     * The continuation may be null, as Thermameter1UnitSourceCollector passes it. Here it is only
     * handed to the superclass.
     */
    public Thermameter1UnitCollector(Thermameter1Fragment thermameter1Fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = thermameter1Fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each emission gets a fresh instance, so value belongs to that run alone; only the
        // fragment reference is shared.
        Thermameter1UnitCollector collector = new Thermameter1UnitCollector(this.fragment, continuation);
        collector.value = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a TemperatureUnit, or the cast throws ClassCastException.
        return ((Thermameter1UnitCollector) create((TemperatureUnit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspender = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        // A null unit is still stored on the fragment and then fails at ordinal() below with
        // NullPointerException.
        TemperatureUnit unit = (TemperatureUnit) this.value;
        // This is stored before the switch, so the fragment field changes even when an unknown
        // ordinal throws below.
        this.fragment.temperatureUnit = unit;

        // Highlights the button and label of the selected unit
        switch (unit.ordinal()) {
            // Case order ties ordinals to buttons: 0 is Celsius, 1 is Fahrenheit and 2 is Kelvin.
            // Reordering the enum constants would highlight the wrong button. requireContext
            // throws if the fragment is detached, so collection must stop with the view.
            case 0:
                // Every case writes all six views, so the result never depends on the previous
                // unit. The chosen button gets the bg_lightwhite_btn drawable and white text. The
                // other two get a white background and gray text.
                this.fragment.getBinding().celsiusButton.setBackgroundResource(R.drawable.bg_lightwhite_btn);
                this.fragment.getBinding().fahrenheitButton.setBackgroundColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.white));
                this.fragment.getBinding().kelvinButton.setBackgroundColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.white));
                this.fragment.getBinding().celsiusText.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.white));
                this.fragment.getBinding().fahrenheitText.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.gray));
                this.fragment.getBinding().kelvinText.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.gray));
                break;

            case 1:
                // Same six writes, with fahrenheitButton and fahrenheitText as the selected pair.
                this.fragment.getBinding().fahrenheitButton.setBackgroundResource(R.drawable.bg_lightwhite_btn);
                this.fragment.getBinding().celsiusButton.setBackgroundColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.white));
                this.fragment.getBinding().kelvinButton.setBackgroundColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.white));
                this.fragment.getBinding().celsiusText.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.gray));
                this.fragment.getBinding().fahrenheitText.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.white));
                this.fragment.getBinding().kelvinText.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.gray));
                break;

            case 2:
                // For example, an emission with ordinal 2 marks kelvinButton. celsiusButton and
                // fahrenheitButton stay white with gray labels.
                this.fragment.getBinding().kelvinButton.setBackgroundResource(R.drawable.bg_lightwhite_btn);
                this.fragment.getBinding().fahrenheitButton.setBackgroundColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.white));
                this.fragment.getBinding().celsiusButton.setBackgroundColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.white));
                this.fragment.getBinding().celsiusText.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.gray));
                this.fragment.getBinding().fahrenheitText.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.gray));
                this.fragment.getBinding().kelvinText.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.white));
                break;

            // Any ordinal above 2, such as one from a newly added unit, lands here and throws.
            default:
                throw new NoWhenBranchMatchedException();
        }

        // Reached only after a case completes, so returning Unit means all six views were
        // restyled.
        return Unit.INSTANCE;
    }
}
