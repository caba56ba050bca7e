package factories;

import androidx.fragment.app.Fragment;

import common.FragmentInitializer;

/** The meter fragments' binding initializer (common.FragmentInitializer) under another name. */
public final class BindingFactory extends FragmentInitializer {
    public BindingFactory(Fragment fragment, int id) {
        super(fragment, id);
    }
}
