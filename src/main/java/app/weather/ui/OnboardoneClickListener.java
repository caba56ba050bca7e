/*
 * Lets one Function1 class serve as several OnboardoneFragment callbacks: two button clicks and a
 * hand-off of an IntentSenderRequest, with the branch fixed at construction.
 */
package app.weather.ui;

import android.view.View;

import app.view.ViewHelpers;
import com.talrevio.tech.roomtemperature.presentation.fragments.OnboardoneFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind picks the behaviour: 0 runs onNextClick, 1 runs onSkipClick. Any other value expects an
 * IntentSenderRequest and forwards it to resolutionLauncher. A View passed there fails the cast.
 */
public final class OnboardoneClickListener implements Function1 {
    public final OnboardoneFragment fragment;
    public final int kind;

    public OnboardoneClickListener(OnboardoneFragment onboardoneFragment, int kind) {
        this.kind = kind;
        this.fragment = onboardoneFragment;
    }

    @Override 
    public final Object invoke(Object obj) {
        int i = this.kind;
        OnboardoneFragment fragment = this.fragment;
        if (i == 0) {
            // A null argument passes this cast and then fails the non-null check on the next line.
            View view = (View) obj;
            Intrinsics.checkNotNullParameter(view, "it");
            // ViewHelpers.debounceClick runs before the fragment's callback, in both click
            // branches.
            ViewHelpers.debounceClick(fragment, view);
            fragment.onNextClick.invoke();
            return Unit.INSTANCE;
        } else if (i == 1) {
            View view2 = (View) obj;
            Intrinsics.checkNotNullParameter(view2, "it");
            ViewHelpers.debounceClick(fragment, view2);
            fragment.onSkipClick.invoke();
            return Unit.INSTANCE;
        } else {
            // This branch does no debounce, and the object is handed on only after the non-null
            // check.
            androidx.activity.result.IntentSenderRequest result = (androidx.activity.result.IntentSenderRequest) obj;
            Intrinsics.checkNotNullParameter(result, "it");
            // The request goes to the fragment's launcher unchanged; the result is handled
            // wherever that launcher was registered.
            fragment.resolutionLauncher.launch(result);
            return Unit.INSTANCE;
        }
    }
}
