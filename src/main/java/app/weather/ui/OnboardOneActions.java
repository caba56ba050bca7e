package app.weather.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.card.MaterialCardView;
import com.talrevio.tech.roomtemperature.presentation.fragments.OnboardoneFragment;

import app.ui.binding.CardItemBinding;
import app.util.DialogHelper;

/**
 * One class serves several actions, chosen by classId. 0 inflates the card item binding, 1 opens
 * the location source settings, 2 requests both location permissions, and any other value shows
 * the card dialog.
 */
public final class OnboardOneActions implements k6.a_2 {
    public final int classId;
    public final OnboardoneFragment fragment;

    public OnboardOneActions(OnboardoneFragment onboardoneFragment, int i2) {
        this.classId = i2;
        this.fragment = onboardoneFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                // Views are looked up in a fixed order, and missingId tracks the one being
                // checked, so the exception names the first view not found.
                View inflate = this.fragment.getLayoutInflater().inflate(2131558493, null, false);
                int missingId = 2131362214;
                // The Guideline and the first two ImageViews are only checked for presence; the
                // binding takes the other three views and the root.
                if ((Guideline) E3.b_2.t(2131362214, inflate) != null) {
                    missingId = 2131362284;
                    if ((ImageView) E3.b_2.t(2131362284, inflate) != null) {
                        missingId = 2131362264;
                        if ((ImageView) E3.b_2.t(2131362264, inflate) != null) {
                            missingId = 2131362649;
                            ImageView imageView = (ImageView) E3.b_2.t(2131362649, inflate);
                            if (imageView != null) {
                                missingId = 2131362799;
                                MaterialCardView cardView = (MaterialCardView) E3.b_2.t(2131362799, inflate);
                                if (cardView != null) {
                                    missingId = 2131362989;
                                    TextView textView = (TextView) E3.b_2.t(2131362989, inflate);
                                    if (textView != null) {
                                        return new CardItemBinding((ConstraintLayout) inflate, imageView, cardView, textView);
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = inflate.getResources().getResourceName(missingId);
                // A layout lacking any required view fails here at once instead of later on a null
                // view.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1: {
                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                this.fragment.locationSettingsLauncher.launch(intent);
                return W5.x_2.a;
            }
            case 2:
                // Fine and coarse location are requested together in one launch.
                this.fragment.permissionLauncher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION"});
                return W5.x_2.a;
            default: {
                OnboardoneFragment onboardoneFragment = this.fragment;
                FragmentActivity requireActivity = onboardoneFragment.requireActivity();
                l6.j.d(requireActivity, "requireActivity(...)");
                // The dialog is handed action 1, which opens the location source settings when
                // invoked.
                DialogHelper.showCardDialog(requireActivity, new OnboardOneActions(onboardoneFragment, 1));
                return W5.x_2.a;
            }
        }
    }
}
