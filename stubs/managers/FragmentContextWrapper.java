package managers;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/** Another of the recovered code's names for Hilt's ViewComponentManager.FragmentContextWrapper: component.ComponentContextWrapper. */
public class FragmentContextWrapper extends component.ComponentContextWrapper {
    public FragmentContextWrapper(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public FragmentContextWrapper(LayoutInflater inflater, Fragment fragment) {
        super(inflater, fragment);
    }
}
