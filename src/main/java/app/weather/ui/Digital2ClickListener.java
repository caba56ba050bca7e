/*
 * Handles clicks for Digital2Fragment by an action code fixed at construction. Codes 0 to 3
 * navigate to settings, 4 and 5 pick Fahrenheit and Celsius, and every other code picks Kelvin
 * through the fragment's view model. Unit changes then feed the static App.clickCount, which
 * decides when an interstitial is requested.
 */
package app.weather.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.talrevio.tech.roomtemperature.R;
import com.talrevio.tech.roomtemperature.di.App;
import com.talrevio.tech.roomtemperature.presentation.fragments.Digital2Fragment;

import app.ads.AdsManager;
import app.callbacks.AdActionCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Digital2ClickListener implements Function1 {
    /**
     * Chosen by whoever builds the listener; invoke switches on it and never changes it.
     */
    public final int action;
    public final Digital2Fragment fragment;

    public Digital2ClickListener(Digital2Fragment digital2Fragment, int action) {
        this.action = action;
        this.fragment = digital2Fragment;
    }

    @Override
    public final Object invoke(Object view) {
        switch (this.action) {
            // Codes 0 to 3 all issue the same navigate call to R.id.settings with a null argument
            // bundle.
            case 0:
                NavHostFragment.findNavController(this.fragment).navigate(R.id.settings, null);
                return Unit.INSTANCE;
            case 1:
                NavHostFragment.findNavController(this.fragment).navigate(R.id.settings, null);
                return Unit.INSTANCE;
            case 2:
                NavHostFragment.findNavController(this.fragment).navigate(R.id.settings, null);
                return Unit.INSTANCE;
            case 3:
                NavHostFragment.findNavController(this.fragment).navigate(R.id.settings, null);
                return Unit.INSTANCE;
            case 4:
                // A unit change advances the shared App.clickCount, which
                // AnalogMeter7ClickListener also increments, so the every-second-change ad rule
                // counts taps across both screens. For example, counts 1 and 3 show nothing, while
                // 2 and 4 request an ad. The counter still advances when App.instance is null.
                // After int overflow the parity check keeps alternating, because negative even
                // numbers also give remainder 0.
                this.fragment.getViewModel().setTemperatureUnit(TemperatureUnit.FAHRENHEIT);
                int i = App.clickCount + 1;
                App.clickCount = i;
                if (i % 2 == 0) {
                    App app = App.instance;
                    if (app != null) {
                        AdsManager adsManager = app.getAdsManager();
                        FragmentActivity requireActivity = this.fragment.requireActivity();
                        // requireActivity throws IllegalStateException when the fragment has no
                        // activity. That would surface after the unit and the counter have already
                        // changed.
                        AdsManager.showInterstitialAd(adsManager, requireActivity, null, new AdActionCallback(2), 6);
                    }
                }
                return Unit.INSTANCE;
            case 5:
                // Same order as the Fahrenheit branch: the view model is updated before the
                // counter, so the unit changes even when no ad follows.
                this.fragment.getViewModel().setTemperatureUnit(TemperatureUnit.CELSIUS);
                int i2 = App.clickCount + 1;
                App.clickCount = i2;
                if (i2 % 2 == 0) {
                    App app2 = App.instance;
                    if (app2 != null) {
                        AdsManager adsManager2 = app2.getAdsManager();
                        FragmentActivity requireActivity2 = this.fragment.requireActivity();
                        AdsManager.showInterstitialAd(adsManager2, requireActivity2, null, new AdActionCallback(2), 6);
                    }
                }
                return Unit.INSTANCE;
            // Catches every code other than 0 to 5, so an unplanned value falls through to Kelvin
            // instead of throwing.
            default:
                this.fragment.getViewModel().setTemperatureUnit(TemperatureUnit.KELVIN);
                int i3 = App.clickCount + 1;
                App.clickCount = i3;
                if (i3 % 2 == 0) {
                    App app3 = App.instance;
                    if (app3 != null) {
                        AdsManager adsManager3 = app3.getAdsManager();
                        FragmentActivity requireActivity3 = this.fragment.requireActivity();
                        AdsManager.showInterstitialAd(adsManager3, requireActivity3, null, new AdActionCallback(2), 6);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
