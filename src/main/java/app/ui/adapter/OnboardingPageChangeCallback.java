/*
 * Stores the int passed in and overrides no page event, so ViewPager2's empty handlers run for
 * every page change.
 */
package app.ui.adapter;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Page-change callback the onboarding host registers on its pager (kind 1). The code gives it
 * nothing to act on, so it keeps the callback's defaults.
 */
public final class OnboardingPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;

    public OnboardingPageChangeCallback(int kind) {
        this.kind = kind;
    }
}
