/*
 * Routes a click on the second onboarding screen to one of three fragment callbacks, chosen by the
 * integer given at construction: 0 calls next, 1 calls skip, and any other value calls previous.
 * Each branch first rejects a null view. The view is passed to the debounce helper before the
 * callback runs. The object returns Unit, so it fits a Kotlin (View) -> Unit listener.
 */
package app.weather.ui;

import android.view.View;

import app.view.ViewHelpers;
import kotlin.Unit;
import com.talrevio.tech.roomtemperature.presentation.fragments.OnboardTwpFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardTwpClickAction implements Function1 {
    public final int actionId;
    public final OnboardTwpFragment fragment;

    public OnboardTwpClickAction(OnboardTwpFragment onboardTwpFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = onboardTwpFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int action = this.actionId;
        OnboardTwpFragment onboardTwpFragment = this.fragment;
        View view = (View) obj;
        switch (action) {
            case 0:
                // checkNotNullParameter throws right away if the view is null, naming the
                // parameter "it", so no callback runs on a null view.
                Intrinsics.checkNotNullParameter(view, "it");
                // Every branch passes the fragment and the clicked view to ViewHelpers.debounceClick before the
                // fragment callback runs.
                ViewHelpers.debounceClick(onboardTwpFragment, view);
                onboardTwpFragment.onNextClick.invoke();
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                ViewHelpers.debounceClick(onboardTwpFragment, view);
                onboardTwpFragment.onSkipClick.invoke();
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                ViewHelpers.debounceClick(onboardTwpFragment, view);
                // Any value outside 0 and 1 ends up here, so an unexpected code is treated as
                // going back.
                onboardTwpFragment.onPreviousClick.invoke();
                return Unit.INSTANCE;
        }
    }
}
