package factories;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.ui.binding.AnalogMeter4Binding;
import app.ui.binding.AnalogMeter6Binding;
import app.ui.binding.AnalogMeter7Binding;
import app.ui.binding.AnalogMeterFragmentBinding;
import app.ui.binding.PagerBinding;
import app.ui.binding.Speedometer2Binding;
import app.ui.binding.Speedometer3Binding;
import app.ui.binding.SpeedometerBinding;

import kotlin.jvm.functions.Function0;

/**
 * The fragments' lazy binding initializer: invoke() inflates the binding the selector stands for
 * with the fragment's layout inflater. 3-6 are AnalogMeter2-5 (as common.FragmentInitializer),
 * 7, 8, 9 AnalogMeter6, 7 and AnalogMeter, 10 the analog pager.
 */
public class BindingFactory implements Function0<Object> {
    public final Fragment fragment;
    public final int selector;

    public BindingFactory(Fragment fragment, int selector) {
        this.fragment = fragment;
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        LayoutInflater inflater = fragment.getLayoutInflater();
        switch (selector) {
            case 3:
                return Speedometer2Binding.inflate(inflater);
            case 4:
                return Speedometer3Binding.inflate(inflater);
            case 5:
                return AnalogMeter4Binding.inflate(inflater);
            case 6:
                return AnalogMeterFragmentBinding.inflate(inflater);
            case 7:
                return AnalogMeter6Binding.inflate(inflater);
            case 8:
                return AnalogMeter7Binding.inflate(inflater);
            case 9:
                return SpeedometerBinding.inflate(inflater);
            case 10:
                return PagerBinding.inflate(inflater);
            default:
                throw new IllegalArgumentException("No binding for selector " + selector);
        }
    }
}
