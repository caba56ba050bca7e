/*
 * Holds the onboarding screen's no-argument actions, each chosen by an action code and working on
 * a BoardingFragment. Code 0 moves the pager from page 0 to 1 to 2 and finishes onboarding on page
 * 2. Code 2 moves back from 2 to 1 to 0. Code 1 opens a non-cancelable dialog whose action is a
 * new instance with code 4, and code 3 inflates the intro layout and returns a BoardingBinding.
 * Any other code finishes onboarding. Code 3 returns a binding while every other code returns
 * Unit.
 */
package app.weather.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talrevio.tech.roomtemperature.R;
import com.talrevio.tech.roomtemperature.presentation.fragments.BoardingFragment;

import app.ui.binding.BoardingBinding;
import app.util.DialogHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BoardingActions implements Function0 {
    /**
     * Fixed at construction and selects the branch in invoke.
     */
    public final int action;
    public final BoardingFragment fragment;

    public BoardingActions(BoardingFragment boardingFragment, int classId) {
        this.action = classId;
        this.fragment = boardingFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                BoardingFragment boardingFragment = this.fragment;
                int currentItem = boardingFragment.getBinding().viewPager.getCurrentItem();
                // Only pages 0, 1 and 2 are handled. Any other current item does nothing.
                if (currentItem != 0) {
                    if (currentItem != 1) {
                        if (currentItem == 2) {
                            boardingFragment.completeOnboarding();
                        }
                    } else {
                        boardingFragment.getBinding().viewPager.setCurrentItem(2);
                    }
                } else {
                    boardingFragment.getBinding().viewPager.setCurrentItem(1);
                }
                return unit;
            case 1:
                BoardingFragment boardingFragment2 = this.fragment;
                FragmentActivity requireActivity = boardingFragment2.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                // The dialog's action uses code 4, which falls into the default branch, so
                // invoking it finishes onboarding.
                DialogHelper.showNonCancelableDialog(requireActivity, new BoardingActions(boardingFragment2, 4));
                return unit;
            case 2:
                BoardingFragment boardingFragment3 = this.fragment;
                int currentItem2 = boardingFragment3.getBinding().viewPager.getCurrentItem();
                // On page 0, or on any index other than 1 and 2, going back does nothing.
                if (currentItem2 != 1) {
                    if (currentItem2 == 2) {
                        boardingFragment3.getBinding().viewPager.setCurrentItem(1);
                    }
                } else {
                    boardingFragment3.getBinding().viewPager.setCurrentItem(0);
                }
                return unit;
            case 3:
                // Inflates the boarding layout and binds its child views.
                View viewInflate = this.fragment.getLayoutInflater().inflate(R.layout.intro_fragment, (ViewGroup) null, false);
                // viewId always names the lookup in progress, so the exception reports the view
                // that was missing.
                int viewId = R.id.adView;
                // Each child is looked up only if the previous one was found. Example: if adView
                // is found but intro_img is not, viewId is still intro_img when the throw runs.
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(viewInflate, R.id.adView);
                if (frameLayout != null) {
                    viewId = R.id.intro_img;
                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(viewInflate, R.id.intro_img);
                    if (viewPager2 != null) {
                        viewId = R.id.shimmerFrameLayout3;
                        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(viewInflate, R.id.shimmerFrameLayout3);
                        if (shimmerFrameLayout != null) {
                            viewId = R.id.tvSlide;
                            TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvSlide);
                            if (textView != null) {
                                // The root is cast to ConstraintLayout, so a layout with any other
                                // root throws ClassCastException here.
                                return new BoardingBinding((ConstraintLayout) viewInflate, frameLayout, viewPager2, shimmerFrameLayout, textView);
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. getResourceName turns the missing id
                // into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(viewId)));
            default:
                this.fragment.completeOnboarding();
                return unit;
        }
    }
}
