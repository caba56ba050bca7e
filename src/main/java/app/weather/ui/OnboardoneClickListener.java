package app.weather.ui;

import android.view.View;

import com.talrevio.tech.roomtemperature.presentation.fragments.OnboardoneFragment;

/**
 * kind picks the behaviour: 0 runs onNextClick, 1 runs onSkipClick. Any other value expects an
 * e.m_2 and forwards it to resolutionLauncher. A View passed there fails the cast.
 */
public final class OnboardoneClickListener implements k6.l_2 {
    public final OnboardoneFragment fragment;
    public final int kind;

    public OnboardoneClickListener(OnboardoneFragment onboardoneFragment, int i) {
        this.kind = i;
        this.fragment = onboardoneFragment;
    }

    @Override 
    public final Object invoke(Object obj) {
        int i = this.kind;
        OnboardoneFragment fragment = this.fragment;
        if (i == 0) {
            View view = (View) obj;
            l6.j.e(view, "it");
            com.bumptech.glide.c_2.q(fragment, view);
            fragment.onNextClick.invoke();
            return W5.x_2.a;
        } else if (i == 1) {
            View view2 = (View) obj;
            l6.j.e(view2, "it");
            com.bumptech.glide.c_2.q(fragment, view2);
            fragment.onSkipClick.invoke();
            return W5.x_2.a;
        } else {
            androidx.activity.result.IntentSenderRequest result = (androidx.activity.result.IntentSenderRequest) obj;
            l6.j.e(result, "it");
            fragment.resolutionLauncher.launch(result);
            return W5.x_2.a;
        }
    }
}
