package hiltmanagers;

import androidx.fragment.app.Fragment;

/** Another of the recovered code's names for Hilt's FragmentComponentManager: component.ComponentManager. */
public class ComponentManager extends component.ComponentManager {
    public ComponentManager(Fragment fragment) {
        super(fragment);
    }
}
