/*
 * Routes clicks on OnboardThreeFragment by an action code fixed at construction. Code 0 opens a
 * dialog on the fragment's activity, 1 runs the fragment's onSkipClick, and any other code runs
 * onPreviousClick.
 */
package app.weather.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.talrevio.tech.roomtemperature.presentation.fragments.OnboardThreeFragment;

import app.util.DialogHelper;
import app.view.ViewHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnboardThreeClickListener implements Function1 {
    public final int action;
    public final OnboardThreeFragment fragment;

    public OnboardThreeClickListener(OnboardThreeFragment onboardThreeFragment, int action) {
        this.action = action;
        this.fragment = onboardThreeFragment;
    }

    @Override
    public final Object invoke(Object it) {
        // The argument must be a View or the cast throws. Every branch passes it to ViewHelpers.debounceClick before
        // acting.
        View view = (View) it;
        switch (this.action) {
            case 0:
                ViewHelpers.debounceClick(this.fragment, view);
                FragmentActivity requireActivity = this.fragment.requireActivity();
                // The dialog receives an OnboardThreeAction bound to the same fragment with code
                // 2; requireActivity throws if the fragment has no activity.
                DialogHelper.showDialog(requireActivity, new OnboardThreeAction(this.fragment, 2));
                return Unit.INSTANCE;
            case 1:
                ViewHelpers.debounceClick(this.fragment, view);
                this.fragment.onSkipClick.invoke();
                return Unit.INSTANCE;
            default:
                // Codes other than 0 and 1 all land here, so an unplanned value acts as a previous
                // click.
                ViewHelpers.debounceClick(this.fragment, view);
                this.fragment.onPreviousClick.invoke();
                return Unit.INSTANCE;
        }
    }
}
