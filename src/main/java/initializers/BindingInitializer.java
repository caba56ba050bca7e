package initializers;

import androidx.fragment.app.Fragment;

import common.FragmentInitializer;

/** FragmentInitializer under the name the digital meter fragments use. */
public final class BindingInitializer extends FragmentInitializer {
    public BindingInitializer(Fragment fragment, int id) {
        super(fragment, id);
    }
}
