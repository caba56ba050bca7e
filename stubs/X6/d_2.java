package X6;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/** The recovered code's name for NavHostFragment.findNavController (n). */
public final class d_2 {
    private d_2() {}

    public static NavController n(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
