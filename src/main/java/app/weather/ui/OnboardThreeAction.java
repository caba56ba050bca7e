/*
 * Runs one of three actions for the third onboarding screen, picked by the integer given at
 * construction. Code 0 inflates the onboard_three layout and builds its view binding, checking
 * each required child view in a fixed order and failing on the first one absent. Code 1 fires a
 * click on the clickTarget of the binding held in the fragment's bindingLazy. Any other code calls
 * the fragment's onNextClick callback. Codes 0 and 1 return a value or Unit, and code 0 can also
 * throw.
 */
package app.weather.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.OnboardThreeBinding;
import kotlin.Unit;
import com.google.android.material.card.MaterialCardView;
import com.talrevio.tech.roomtemperature.R;
import com.talrevio.tech.roomtemperature.presentation.fragments.OnboardThreeFragment;
import kotlin.jvm.functions.Function0;

public final class OnboardThreeAction implements Function0 {
    public final int actionId;
    public final OnboardThreeFragment fragment;

    public OnboardThreeAction(OnboardThreeFragment onboardThreeFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = onboardThreeFragment;
    }

    @Override
    public final Object invoke() {
        int action = this.actionId;
        OnboardThreeFragment onboardThreeFragment = this.fragment;
        switch (action) {
            case 0:
                // Inflates with no parent and without attaching, so the layout root itself comes
                // back and can later be cast to ConstraintLayout.
                View inflate = onboardThreeFragment.getLayoutInflater().inflate(R.layout.onboard_three, null, false);
                // missingId is set to each view's id just before that view is looked up, so the
                // throw below names the first absent one; for example, if imageView5 is missing,
                // missingId is R.id.imageView5 when the exception is built.
                int missingId = R.id.bg_onboard_thre;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.bg_onboard_thre);
                if (imageView != null) {
                    missingId = R.id.guideline;
                    // The guideline, imageView22 and imageView5 are only checked for presence and
                    // are not handed to the binding.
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
                                            // Reached only when all seven lookups succeed; the
                                            // root, background image, arrow, card and text become
                                            // the binding.
                                            return new OnboardThreeBinding((ConstraintLayout) inflate, imageView, imageView2, materialCardView, textView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup returns null; getResourceName turns the stored id into
                // its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            case 1:
                ((OnboardThreeBinding) onboardThreeFragment.bindingLazy.getValue()).clickTarget.performClick();
                return Unit.INSTANCE;
            default:
                onboardThreeFragment.onNextClick.invoke();
                return Unit.INSTANCE;
        }
    }
}
