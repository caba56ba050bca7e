/*
 * Carries out the onboarding actions of OnboardoneFragment when invoked with no arguments.
 * Building the card binding returns that binding, while the other actions return Unit after
 * launching through the fragment's registered launchers or showing a dialog. The dialog action
 * hands the dialog a new instance with action 1, so whatever the dialog invokes opens the location
 * source settings.
 */
package app.weather.ui;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talrevio.tech.roomtemperature.presentation.fragments.OnboardoneFragment;

import app.ui.binding.CardItemBinding;
import app.util.DialogHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves several actions, chosen by action. 0 inflates the card item binding, 1 opens
 * the location source settings, 2 requests both location permissions, and any other value shows
 * the card dialog.
 */
public final class OnboardOneActions implements Function0 {
    /**
     * Fixed at construction; only 0, 1 and 2 have branches of their own.
     */
    public final int action;
    public final OnboardoneFragment fragment;

    public OnboardOneActions(OnboardoneFragment onboardoneFragment, int action) {
        this.action = action;
        this.fragment = onboardoneFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0: {
                // Inflates with no parent and attachToRoot false, so the root stays detached until
                // the caller places it.
                View inflate = this.fragment.getLayoutInflater().inflate(2131558493, null, false);
                // missingId always names the view being checked, so the exception reports the
                // first absent child in check order.
                int missingId = 2131362214;
                // The guideline and the first two image views are only checked for presence; the
                // binding keeps the root, the third image view, the card and the text view.
                if ((Guideline) ViewBindings.findChildViewById(inflate, 2131362214) != null) {
                    missingId = 2131362284;
                    if ((ImageView) ViewBindings.findChildViewById(inflate, 2131362284) != null) {
                        missingId = 2131362264;
                        if ((ImageView) ViewBindings.findChildViewById(inflate, 2131362264) != null) {
                            missingId = 2131362649;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362649);
                            if (imageView != null) {
                                missingId = 2131362799;
                                MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, 2131362799);
                                if (cardView != null) {
                                    missingId = 2131362989;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362989);
                                    if (textView != null) {
                                        return new CardItemBinding((ConstraintLayout) inflate, imageView, cardView, textView);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; getResourceName turns the id into its
                // resource name for the message.
                String resourceName = inflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1: {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // The settings result arrives in whichever callback the fragment registered for
                // this launcher.
                this.fragment.locationSettingsLauncher.launch(intent);
                return Unit.INSTANCE;
            }
            case 2:
                // Sends one request for both permissions, so a single callback receives the
                // outcome of both.
                this.fragment.permissionLauncher.launch(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION});
                return Unit.INSTANCE;
            default: {
                OnboardoneFragment onboardoneFragment = this.fragment;
                FragmentActivity requireActivity = onboardoneFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                // Passes action 1, so the dialog's callback opens the location source settings
                // through the same fragment.
                DialogHelper.showCardDialog(requireActivity, new OnboardOneActions(onboardoneFragment, 1));
                return Unit.INSTANCE;
            }
        }
    }
}
