/*
 * Reacts to each newly chosen TemperatureUnit by storing it on the AnalogMeter2Fragment and
 * restyling the three unit options in its Speedometer2Binding. invoke turns every value into a
 * fresh instance through create, which keeps the value in state, and then runs invokeSuspend
 * directly, which never suspends. Ordinal 0 maps to root2 and text1, ordinal 1 to root3 and text2,
 * and ordinal 2 to root4 and text3. The selected pair gets the drawable background 2131230999 and
 * text color 2131100616, while the other two get 2131100616 as background and 2131100591 as text
 * color.
 */
package app.weather.ui;

import androidx.core.content.ContextCompat;
import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter2Fragment;
import app.ui.binding.Speedometer2Binding;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AnalogMeter2StateColorizer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnalogMeter2Fragment fragment;
    /**
     * Holds the TemperatureUnit handed to create; invokeSuspend casts it back, so a value of
     * another type would fail with ClassCastException.
     */
    public Object state;

    public AnalogMeter2StateColorizer(AnalogMeter2Fragment analogMeter2Fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = analogMeter2Fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance bound to the same fragment, so repeated emissions never
        // share state; the result of invokeSuspend is dropped and Unit is returned.
        AnalogMeter2StateColorizer analogMeter2StateColorizer = (AnalogMeter2StateColorizer) create((TemperatureUnit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        analogMeter2StateColorizer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AnalogMeter2StateColorizer analogMeter2StateColorizer = new AnalogMeter2StateColorizer(this.fragment, continuation);
        analogMeter2StateColorizer.state = obj;
        return analogMeter2StateColorizer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the passed result is a failure; invoke always passes Unit, so
        // that path continues.
        ResultKt.throwOnFailure(obj);
        TemperatureUnit temperatureUnit = (TemperatureUnit) this.state;
        AnalogMeter2Fragment analogMeter2Fragment = this.fragment;
        // The field is written before the ordinal check, so even an ordinal that ends in the
        // exception below leaves the fragment holding the new unit.
        analogMeter2Fragment.temperatureUnit = temperatureUnit;
        // The branches below go by the ordinal alone, so reordering the TemperatureUnit constants
        // changes which option is highlighted.
        int ordinal = temperatureUnit.ordinal();
        // highlight the selected unit option and reset the other two
        if (ordinal != 0) {
            // Example: ordinal 1 takes the else branch of this check, giving root3 the drawable
            // and text2 the 2131100616 color.
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // Only three ordinals are handled; a fourth unit constant would throw here
                    // until a branch is added.
                    throw new NoWhenBranchMatchedException();
                }
                Speedometer2Binding binding = analogMeter2Fragment.getBinding();
                binding.root4.setBackgroundResource(2131230999);
                // requireContext is called once per color, so every branch needs the fragment
                // attached or it throws IllegalStateException.
                int color = ContextCompat.getColor(analogMeter2Fragment.requireContext(), 2131100616);
                binding.root3.setBackgroundColor(color);
                int color1 = ContextCompat.getColor(analogMeter2Fragment.requireContext(), 2131100616);
                binding.root2.setBackgroundColor(color1);
                int color2 = ContextCompat.getColor(analogMeter2Fragment.requireContext(), 2131100591);
                binding.text1.setTextColor(color2);
                int color3 = ContextCompat.getColor(analogMeter2Fragment.requireContext(), 2131100591);
                binding.text2.setTextColor(color3);
                int color4 = ContextCompat.getColor(analogMeter2Fragment.requireContext(), 2131100616);
                binding.text3.setTextColor(color4);
            } else {
                Speedometer2Binding binding = analogMeter2Fragment.getBinding();
                binding.root3.setBackgroundResource(2131230999);
                int color = ContextCompat.getColor(analogMeter2Fragment.requireContext(), 2131100616);
                binding.root2.setBackgroundColor(color);
                int color1 = ContextCompat.getColor(analogMeter2Fragment.requireContext(), 2131100616);
                binding.root4.setBackgroundColor(color1);
                int color2 = ContextCompat.getColor(analogMeter2Fragment.requireContext(), 2131100591);
                binding.text1.setTextColor(color2);
                int color3 = ContextCompat.getColor(analogMeter2Fragment.requireContext(), 2131100616);
                binding.text2.setTextColor(color3);
                int color4 = ContextCompat.getColor(analogMeter2Fragment.requireContext(), 2131100591);
                binding.text3.setTextColor(color4);
            }
        } else {
            Speedometer2Binding binding = analogMeter2Fragment.getBinding();
            binding.root2.setBackgroundResource(2131230999);
            int color = ContextCompat.getColor(analogMeter2Fragment.requireContext(), 2131100616);
            binding.root3.setBackgroundColor(color);
            int color1 = ContextCompat.getColor(analogMeter2Fragment.requireContext(), 2131100616);
            binding.root4.setBackgroundColor(color1);
            int color2 = ContextCompat.getColor(analogMeter2Fragment.requireContext(), 2131100616);
            binding.text1.setTextColor(color2);
            int color3 = ContextCompat.getColor(analogMeter2Fragment.requireContext(), 2131100591);
            binding.text2.setTextColor(color3);
            int color4 = ContextCompat.getColor(analogMeter2Fragment.requireContext(), 2131100591);
            binding.text3.setTextColor(color4);
        }
        return Unit.INSTANCE;
    }
}
