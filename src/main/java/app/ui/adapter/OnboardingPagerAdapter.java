package app.ui.adapter;

import androidx.fragment.app.Fragment;

import com.talrevio.tech.roomtemperature.presentation.fragments.OnboardThreeFragment;
import com.talrevio.tech.roomtemperature.presentation.fragments.OnboardTwpFragment;
import com.talrevio.tech.roomtemperature.presentation.fragments.OnboardoneFragment;

import app.weather.ui.BoardingActions;

/**
 * Pages for the three onboarding screens.
 */
public final class OnboardingPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public final kotlin.jvm.functions.Function0 onFirstAction;
    public final kotlin.jvm.functions.Function0 onSecondAction;
    public final kotlin.jvm.functions.Function0 onThirdAction;

    public OnboardingPagerAdapter(Fragment host, BoardingActions boardingActions, BoardingActions boardingActions2, BoardingActions boardingActions3) {
        super(host);
        this.onFirstAction = boardingActions;
        this.onSecondAction = boardingActions2;
        this.onThirdAction = boardingActions3;
    }

    @Override
    public final Fragment createFragment(int i) {
        kotlin.jvm.functions.Function0 secondAction = this.onSecondAction;
        kotlin.jvm.functions.Function0 firstAction = this.onFirstAction;
        if (i != 0) {
            if (i != 1) {
                // Position 2, or any position above 1, gives the third page.
                if (i != 2) {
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
        // This must match the number of pages that c(int) can return.
        return 3;
    }
}
