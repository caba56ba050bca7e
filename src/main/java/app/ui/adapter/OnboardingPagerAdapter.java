/*
 * Supplies the three onboarding pages to a ViewPager2, building a new fragment for each position
 * and handing it the callbacks given at construction.
 */
package app.ui.adapter;

import androidx.fragment.app.Fragment;

import com.talrevio.tech.roomtemperature.presentation.fragments.OnboardThreeFragment;
import com.talrevio.tech.roomtemperature.presentation.fragments.OnboardTwpFragment;
import com.talrevio.tech.roomtemperature.presentation.fragments.OnboardoneFragment;

import app.weather.ui.BoardingActions;

public final class OnboardingPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public final kotlin.jvm.functions.Function0 onFirstAction;
    public final kotlin.jvm.functions.Function0 onSecondAction;
    public final kotlin.jvm.functions.Function0 onThirdAction;

    /**
     * The three BoardingActions are stored as plain Function0 callbacks and passed on to the page
     * fragments.
     */
    public OnboardingPagerAdapter(Fragment host, BoardingActions firstAction, BoardingActions secondAction, BoardingActions thirdAction) {
        super(host);
        this.onFirstAction = firstAction;
        this.onSecondAction = secondAction;
        this.onThirdAction = thirdAction;
    }

    @Override
    public final Fragment createFragment(int position) {
        kotlin.jvm.functions.Function0 secondAction = this.onSecondAction;
        kotlin.jvm.functions.Function0 firstAction = this.onFirstAction;
        // Position 0 gets the first page with only the first two callbacks. Position 1 gets the
        // second page, and every later position gets the third page, each with all three
        // callbacks.
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    return new OnboardThreeFragment(firstAction, secondAction, this.onThirdAction);
                }
                return new OnboardThreeFragment(firstAction, secondAction, this.onThirdAction);
            }
            return new OnboardTwpFragment(firstAction, secondAction, this.onThirdAction);
        }
        return new OnboardoneFragment(firstAction, secondAction);
    }

    @Override
    public final int getItemCount() {
        // This must match the number of pages that createFragment can return.
        return 3;
    }
}
