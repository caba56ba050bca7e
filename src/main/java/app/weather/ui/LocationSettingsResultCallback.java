/*
 * Handles what the location-settings screen returns to the search fragment. Only an accepted
 * result leads to any work.
 */
package app.weather.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.navigation.fragment.NavHostFragment;

import com.talrevio.tech.roomtemperature.presentation.fragments.SearchFragment;

/**
 * The search screen's answer to the location-settings resolution (kind 16): once the user turns
 * location on (RESULT_OK) it goes the GPS-on way of the current-location card, requesting the
 * location and going back; a refusal leaves the screen as it is.
 */
public final class LocationSettingsResultCallback implements ActivityResultCallback<ActivityResult> {
    public final SearchFragment fragment;
    public final int kind;

    public LocationSettingsResultCallback(SearchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // -1 is Activity.RESULT_OK. Any other code, including a cancel, does nothing.
        if (result.getResultCode() == -1) {
            fragment.getViewModel().requestLocation(true, fragment.requireActivity());
            // The request is started before the back stack is popped, while the fragment is still
            // attached, because requireActivity above throws on a detached fragment.
            NavHostFragment.findNavController(fragment).popBackStack();
        }
    }
}
