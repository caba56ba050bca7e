package common;

import androidx.fragment.app.Fragment;

import factories.BindingFactory;

/** The same binding initializer under the name AnalogMeter2-5Fragment use (selectors 3-6). */
public final class FragmentInitializer extends BindingFactory {
    public FragmentInitializer(Fragment fragment, int selector) {
        super(fragment, selector);
    }
}
