/*
 * Acts as a Kotlin Function0 that can create a meter fragment's binding on demand. invoke switches
 * on the id fixed at construction, inflates the matching layout with the fragment's own inflater
 * and returns the binding as Object, so the caller casts it to the type it expects. The fragment
 * is used only inside invoke, so construction itself inflates nothing.
 */
package app.ui.binding;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The meter fragments' lazy bindings: the id picks the binding, inflated with the fragment's own
 * layout inflater. One class for every meter screen (2 air quality, 3-6 AnalogMeter2-5,
 * 7 AnalogMeter6, 8 AnalogMeter7, 9 AnalogMeter, 10 the analog pager, 11-14 Digital1-4, 15 the
 * digital pager, 18-20 the thermometers).
 */
public final class FragmentBindingInitializer implements Function0 {
    public final Fragment fragment;
    /**
     * Selects the binding in invoke; no value is rejected, because unmatched ids fall to the
     * default case.
     */
    public final int id;

    public FragmentBindingInitializer(Fragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public Object invoke() {
        // Each call inflates a fresh layout, so two calls give two separate view trees.
        switch (id) {
            case 2:
                return WeatherDetailBinding.inflate(fragment.getLayoutInflater());
            case 3:
                return Speedometer2Binding.inflate(fragment.getLayoutInflater());
            case 4:
                return Speedometer3Binding.inflate(fragment.getLayoutInflater());
            case 5:
                return AnalogMeter4Binding.inflate(fragment.getLayoutInflater());
            case 6:
                return AnalogMeterFragmentBinding.inflate(fragment.getLayoutInflater());
            case 7:
                return AnalogMeter6Binding.inflate(fragment.getLayoutInflater());
            case 8:
                return AnalogMeter7Binding.inflate(fragment.getLayoutInflater());
            case 9:
                return SpeedometerBinding.inflate(fragment.getLayoutInflater());
            case 11:
                return Digital1FragmentBinding.inflate(fragment.getLayoutInflater());
            case 12:
                return Digital2Binding.inflate(fragment.getLayoutInflater());
            case 13:
                return Digital3Binding.inflate(fragment.getLayoutInflater());
            case 14:
                return Digital4Binding.inflate(fragment.getLayoutInflater());
            case 15:
                return PagerLayoutBinding.inflate(fragment.getLayoutInflater());
            case 18:
                return ThermameterBinding.inflate(fragment.getLayoutInflater());
            case 19:
                return ThermometerViews.inflate(fragment.getLayoutInflater());
            // Any id without its own case, for example 10, 16 or 1, lands here and gets a
            // PagerBinding.
            default:
                return PagerBinding.inflate(fragment.getLayoutInflater());
        }
    }
}
