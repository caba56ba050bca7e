package X6;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Names androidx.navigation.fragment.NavHostFragment.findNavController (n); the NavController it
 * returns is used through m (navigate(id, args)) and o (popBackStack()).
 */
public final class d_2 {
    private d_2() {}

    public static Nav n(Fragment fragment) {
        return new Nav(NavHostFragment.findNavController(fragment));
    }

    /** The NavController under the member names the code calls. */
    public static final class Nav {
        public final NavController controller;

        Nav(NavController controller) {
            this.controller = controller;
        }

        public void m(int id, Bundle args) {
            controller.navigate(id, args);
        }

        public boolean o() {
            return controller.popBackStack();
        }
    }
}
