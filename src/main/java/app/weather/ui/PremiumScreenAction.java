/*
 * Supplies the no-argument actions that PremiumFragment needs, with kind choosing the action. Kind
 * 0 inflates R.layout.f_premium and builds a PremiumBinding from it. Kind 1 replays a tap on the
 * binding's actionButton. Any other kind leaves the premium screen. Building the binding means
 * checking a fixed list of child ids one by one and failing on the first one missing; only ten of
 * the views found are kept in the binding. The second constructor always fixes kind at 2, which
 * gives the leave-screen action.
 */
package app.weather.ui;

import android.os.BaseBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talrevio.tech.roomtemperature.R;
import com.talrevio.tech.roomtemperature.presentation.fragments.PremiumFragment;
import app.ui.binding.PremiumBinding;
import app.view.ViewHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PremiumScreenAction implements Function0 {
    public final PremiumFragment fragment;
    /**
     * 0 builds the binding, 1 clicks actionButton, and any other value leaves the screen.
     */
    public final int kind;

    public PremiumScreenAction(PremiumFragment premiumFragment, int kind) {
        this.kind = kind;
        this.fragment = premiumFragment;
    }

    @Override 
    public final Object invoke() {
        int i = this.kind;
        PremiumFragment premiumFragment = this.fragment;
        if (i == 0) {
            // With a null parent and attachToRoot false, the layout is created without layout
            // params from a parent and is not added to any view group.
            View inflate = premiumFragment.getLayoutInflater().inflate(R.layout.f_premium, null, false);
            // Left unassigned here; every path that reaches the throw below has assigned it.
            int i2;
            TextView textView;
            View view;
            TextView textView2;
            MaterialCardView materialCardView;
            ImageView imageView;
            TextView textView3;
            TextView textView4;
            TextView textView5;
            MaterialCardView materialCardView2;
            // Each lookup runs only if the previous one succeeded; i2 keeps the id that was missing.
            if ((textView = (TextView) ViewBindings.findChildViewById(inflate, 2131361884)) == null) {
                i2 = 2131361884;
            } else if ((view = ViewBindings.findChildViewById(inflate, 2131361955)) == null) {
                i2 = 2131361955;
            } else if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362054)) == null) {
                i2 = 2131362054;
            } else if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362056)) == null) {
                i2 = 2131362056;
            } else if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362057)) == null) {
                i2 = 2131362057;
            } else if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362058)) == null) {
                i2 = 2131362058;
            } else if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362059)) == null) {
                i2 = 2131362059;
            } else if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362066)) == null) {
                i2 = 2131362066;
            } else if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362067)) == null) {
                i2 = 2131362067;
            } else if ((textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362133)) == null) {
                i2 = 2131362133;
            } else if (((Guideline) ViewBindings.findChildViewById(inflate, 2131362215)) == null) {
                i2 = 2131362215;
            } else if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362247)) == null) {
                i2 = 2131362247;
            } else if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362254)) == null) {
                i2 = 2131362254;
            } else if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362256)) == null) {
                i2 = 2131362256;
            } else if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362257)) == null) {
                i2 = 2131362257;
            } else if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362258)) == null) {
                i2 = 2131362258;
            } else if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362259)) == null) {
                i2 = 2131362259;
            } else if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362324)) == null) {
                i2 = 2131362324;
            } else if ((materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, 2131362380)) == null) {
                i2 = 2131362380;
            } else if ((imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362661)) == null) {
                i2 = 2131362661;
            } else if ((textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131362720)) == null) {
                i2 = 2131362720;
            } else if ((textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131362743)) == null) {
                i2 = 2131362743;
            } else if ((textView5 = (TextView) ViewBindings.findChildViewById(inflate, 2131362753)) == null) {
                i2 = 2131362753;
            } else if ((materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(inflate, 2131362832)) == null) {
                i2 = 2131362832;
            } else if (((TextView) ViewBindings.findChildViewById(inflate, 2131362845)) == null) {
                i2 = 2131362845;
            } else if (((TextView) ViewBindings.findChildViewById(inflate, 2131362887)) == null) {
                i2 = 2131362887;
            } else if (((TextView) ViewBindings.findChildViewById(inflate, 2131362894)) == null) {
                i2 = 2131362894;
            } else if (((TextView) ViewBindings.findChildViewById(inflate, 2131362896)) == null) {
                i2 = 2131362896;
            } else if (((TextView) ViewBindings.findChildViewById(inflate, 2131362897)) == null) {
                i2 = 2131362897;
            } else if (((TextView) ViewBindings.findChildViewById(inflate, 2131362898)) == null) {
                i2 = 2131362898;
            } else if (((TextView) ViewBindings.findChildViewById(inflate, 2131362914)) == null) {
                i2 = 2131362914;
            } else {
                // Arguments are matched by position, so swapping two of the same type would still
                // compile but wire the views to the wrong fields. A root that is not a
                // ConstraintLayout fails the cast with ClassCastException.
                return new PremiumBinding((ConstraintLayout) inflate, textView, view, textView2, materialCardView, imageView, textView3, textView4, textView5, materialCardView2);
            }
            // getResourceName turns the id into its package-qualified resource name. If the first
            // two lookups succeed and the third returns null, i2 is 2131362054 and the message
            // names that resource.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        } else if (i == 1) {
            // Calls getBinding and replays a tap, so actionButton's own click listener does the
            // work.
            premiumFragment.getBinding().actionButton.performClick();
            return Unit.INSTANCE;
        } else {
            // getArguments is null when the fragment was created without arguments. getBoolean
            // returns false when the key is absent.
            BaseBundle arguments = premiumFragment.getArguments();
            if (arguments != null) {
                if (arguments.getBoolean("fromSplash")) {
                    // Only a true fromSplash value takes the ViewHelpers.navigateFrom route; every
                    // other case pops the back stack.
                    ViewHelpers.navigateFrom(premiumFragment, 2131361874, 2131362714, null);
                } else {
                    // The boolean result of popBackStack is ignored, so an empty back stack simply
                    // leaves the screen in place.
                    NavHostFragment.findNavController(premiumFragment).popBackStack();
                }
            } else {
                NavHostFragment.findNavController(premiumFragment).popBackStack();
            }
            return Unit.INSTANCE;
        }
    }

    public PremiumScreenAction(PremiumFragment premiumFragment, PremiumBinding binding) {
        // The result is the same as passing kind 2 to the first constructor: the action that
        // leaves the screen.
        this.kind = 2;
        this.fragment = premiumFragment;
    }
}
