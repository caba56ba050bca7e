package hiltmanagers;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/** Another of the recovered code's names for Hilt's ViewComponentManager.FragmentContextWrapper: component.ComponentContextWrapper. */
public class ComponentContextWrapper extends component.ComponentContextWrapper {
    public ComponentContextWrapper(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public ComponentContextWrapper(LayoutInflater inflater, Fragment fragment) {
        super(inflater, fragment);
    }
}
