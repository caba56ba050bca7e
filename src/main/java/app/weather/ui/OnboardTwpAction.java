/*
 * Runs one of two actions for the second onboarding screen, chosen by the integer given at
 * construction. Code 0 inflates the onboard_twp layout and builds its view binding, looking up
 * required child views one by one and throwing on the first one absent. Any other code simulates a
 * tap on the clickTarget of the binding the fragment keeps in bindingLazy. It has the same view
 * ids and lookup order as the third screen's action.
 */
package app.weather.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.OnboardTwpBinding;
import kotlin.Unit;
import com.google.android.material.card.MaterialCardView;
import com.talrevio.tech.roomtemperature.R;
import com.talrevio.tech.roomtemperature.presentation.fragments.OnboardTwpFragment;
import kotlin.jvm.functions.Function0;

public final class OnboardTwpAction implements Function0 {
    public final int actionId;
    public final OnboardTwpFragment fragment;

    public OnboardTwpAction(OnboardTwpFragment onboardTwpFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = onboardTwpFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                // No parent and no attaching, so the returned view is the layout root, cast to
                // ConstraintLayout when the binding is built.
                View inflate = this.fragment.getLayoutInflater().inflate(R.layout.onboard_twp, null, false);
                // Updated before each lookup, so at the throw it holds the id of the first view
                // that was not found, e.g. R.id.next_button when the card is absent.
                int missingId = R.id.bg_onboard_thre;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.bg_onboard_thre);
                if (imageView != null) {
                    missingId = R.id.guideline;
                    // Guideline, imageView22 and imageView5 must exist but are not kept in the
                    // binding.
                    if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline)) != null) {
                        missingId = R.id.imageView22;
                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView22)) != null) {
                            missingId = R.id.imageView5;
                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView5)) != null) {
                                missingId = R.id.next_arrow;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.next_arrow);
                                if (imageView2 != null) {
                                    missingId = R.id.next_button;
                                    MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.next_button);
                                    if (materialCardView != null) {
                                        missingId = R.id.txtVew;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtVew);
                                        if (textView != null) {
                                            // Only reached after all seven lookups return views.
                                            return new OnboardTwpBinding((ConstraintLayout) inflate, imageView, imageView2, materialCardView, textView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the numeric id into a readable name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            default:
                ((OnboardTwpBinding) this.fragment.bindingLazy.getValue()).clickTarget.performClick();
                return Unit.INSTANCE;
        }
    }
}
