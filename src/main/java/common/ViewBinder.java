package common;

import androidx.fragment.app.Fragment;

/** FragmentInitializer under the name the thermometer fragments use. */
public final class ViewBinder extends FragmentInitializer {
    public ViewBinder(Fragment fragment, int id) {
        super(fragment, id);
    }
}
