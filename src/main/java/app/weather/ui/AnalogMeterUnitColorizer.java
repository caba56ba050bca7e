/*
 * Reacts to each TemperatureUnit value for AnalogMeterFragment. It logs the value, stores it in
 * the fragment's temperatureUnit field, then restyles the three option containers and their labels
 * so the chosen one stands out. create copies the value into state on a fresh instance, and invoke
 * runs it at once with Unit. All six views are written on every pass, so the result depends only
 * on the latest unit and not on the one before it.
 */
package app.weather.ui;

import androidx.core.content.ContextCompat;
import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeterFragment;
import app.ui.binding.SpeedometerBinding;
import app.view.ViewHelpers;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body run for each TemperatureUnit value. It logs the value, records the unit on the
 * fragment and restyles the three unit options in one pass.
 */
public final class AnalogMeterUnitColorizer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineScope scope;
    public final AnalogMeterFragment fragment;
    /**
     * Only create sets this. invokeSuspend casts it to TemperatureUnit.
     */
    public Object state;

    public AnalogMeterUnitColorizer(CoroutineScope coroutineScope, AnalogMeterFragment analogMeterFragment, Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.fragment = analogMeterFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every value gets a fresh instance through create, which runs at once with Unit.
        AnalogMeterUnitColorizer analogMeterUnitColorizer = (AnalogMeterUnitColorizer) create((TemperatureUnit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        analogMeterUnitColorizer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope given at construction passes unchanged to every new instance.
        AnalogMeterUnitColorizer analogMeterUnitColorizer = new AnalogMeterUnitColorizer(this.scope, this.fragment, continuation);
        analogMeterUnitColorizer.state = obj;
        return analogMeterUnitColorizer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A null value is still logged, as "null", and stored in temperatureUnit before the
        // ordinal call throws NullPointerException.
        TemperatureUnit it = (TemperatureUnit) this.state;
        // The unit appears in the message through its toString.
        ViewHelpers.log(this.scope, "roomTempIniterSleectedCollector " + it);
        AnalogMeterFragment analogMeterFragment = this.fragment;
        // The field is set before any view is styled, so it holds the new unit even if the
        // restyling below throws.
        analogMeterFragment.temperatureUnit = it;
        // Ordinal 0 maps to root2/text1, ordinal 1 to root3/text2 and ordinal 2 to root4/text3.
        // The selected container gets the drawable resource, and the other two share one colour.
        // The selected text takes that same colour id, and the other texts take the second id.
        int ordinal = it.ordinal();
        // highlight the selected unit option and reset the other two
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // Any ordinal above 2 throws, so a fourth TemperatureUnit constant needs its
                    // own branch here.
                    throw new NoWhenBranchMatchedException();
                }
                SpeedometerBinding binding = analogMeterFragment.getBinding();
                // With ordinal 2, root4 and text3 form the highlighted pair. A later value with
                // ordinal 0 gives root4 a plain background colour again, because each branch
                // writes all three containers and all three texts.
                binding.root4.setBackgroundResource(2131230999);
                // requireContext throws if the fragment has been detached, and it is called again
                // for each colour.
                int color = ContextCompat.getColor(analogMeterFragment.requireContext(), 2131100616);
                binding.root3.setBackgroundColor(color);
                int color1 = ContextCompat.getColor(analogMeterFragment.requireContext(), 2131100616);
                binding.root2.setBackgroundColor(color1);
                int color2 = ContextCompat.getColor(analogMeterFragment.requireContext(), 2131100591);
                binding.text1.setTextColor(color2);
                int color3 = ContextCompat.getColor(analogMeterFragment.requireContext(), 2131100591);
                binding.text2.setTextColor(color3);
                int color4 = ContextCompat.getColor(analogMeterFragment.requireContext(), 2131100616);
                binding.text3.setTextColor(color4);
            } else {
                SpeedometerBinding binding = analogMeterFragment.getBinding();
                // With ordinal 1, root3 and text2 form the highlighted pair, and root2, root4,
                // text1 and text3 are reset.
                binding.root3.setBackgroundResource(2131230999);
                int color = ContextCompat.getColor(analogMeterFragment.requireContext(), 2131100616);
                binding.root2.setBackgroundColor(color);
                int color1 = ContextCompat.getColor(analogMeterFragment.requireContext(), 2131100616);
                binding.root4.setBackgroundColor(color1);
                int color2 = ContextCompat.getColor(analogMeterFragment.requireContext(), 2131100591);
                binding.text1.setTextColor(color2);
                int color3 = ContextCompat.getColor(analogMeterFragment.requireContext(), 2131100616);
                binding.text2.setTextColor(color3);
                int color4 = ContextCompat.getColor(analogMeterFragment.requireContext(), 2131100591);
                binding.text3.setTextColor(color4);
            }
        } else {
            SpeedometerBinding binding = analogMeterFragment.getBinding();
            // With ordinal 0, root2 and text1 form the highlighted pair, and root3, root4, text2
            // and text3 are reset.
            binding.root2.setBackgroundResource(2131230999);
            int color = ContextCompat.getColor(analogMeterFragment.requireContext(), 2131100616);
            binding.root3.setBackgroundColor(color);
            int color1 = ContextCompat.getColor(analogMeterFragment.requireContext(), 2131100616);
            binding.root4.setBackgroundColor(color1);
            int color2 = ContextCompat.getColor(analogMeterFragment.requireContext(), 2131100616);
            binding.text1.setTextColor(color2);
            int color3 = ContextCompat.getColor(analogMeterFragment.requireContext(), 2131100591);
            binding.text2.setTextColor(color3);
            int color4 = ContextCompat.getColor(analogMeterFragment.requireContext(), 2131100591);
            binding.text3.setTextColor(color4);
        }
        // Returns Unit after one pass over the views, and the body never suspends.
        return Unit.INSTANCE;
    }
}
