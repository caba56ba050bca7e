package app.util;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/** Names androidx.navigation.fragment.NavHostFragment.findNavController (the recovered code's name for it). */
public final class NavigationHelper {
    private NavigationHelper() {}

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
