/*
 * Handles clicks for AnalogMeter7Fragment, with the action code given at construction choosing
 * what a tap does. Codes 0 to 3 open the settings destination. Code 4 sets Fahrenheit, 5 sets
 * Celsius, and any other code sets Kelvin on the fragment's view model. Each unit change also
 * increments the static App.interstitialCounter and, on even counts, asks the app's AdsManager for
 * an interstitial over the fragment's activity.
 */
package app.weather.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.talrevio.tech.roomtemperature.R;
import com.talrevio.tech.roomtemperature.di.App;
import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter7Fragment;

import app.ads.AdsManager;
import app.callbacks.AdActionCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnalogMeter7ClickListener implements Function1 {
    /**
     * Picks the branch in invoke; it is fixed for the listener's lifetime.
     */
    public final int action;
    public final AnalogMeter7Fragment fragment;

    public AnalogMeter7ClickListener(AnalogMeter7Fragment analogMeter7Fragment, int action) {
        this.action = action;
        this.fragment = analogMeter7Fragment;
    }

    @Override
    public final Object invoke(Object view) {
        switch (this.action) {
            // Four codes share the same navigation call, so any of them opens settings with no
            // arguments.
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
                this.fragment.getViewModel().setTemperatureUnit(TemperatureUnit.FAHRENHEIT);
                // Example: a counter at 5 becomes 6 and requests an ad; the next unit tap makes 7
                // and requests none. The count is stored before the null check, so taps while
                // App.instance is null still shift the parity.
                int i = App.interstitialCounter + 1;
                App.interstitialCounter = i;
                if (i % 2 == 0) {
                    App app = App.instance;
                    if (app != null) {
                        AdsManager adsManager = app.getAdsManager();
                        FragmentActivity requireActivity = this.fragment.requireActivity();
                        // The null third argument, the AdActionCallback built with 2 and the
                        // trailing 6 are passed identically in all three unit branches.
                        AdsManager.showInterstitialAd(adsManager, requireActivity, null, new AdActionCallback(2), 6);
                    }
                }
                return Unit.INSTANCE;
            case 5:
                this.fragment.getViewModel().setTemperatureUnit(TemperatureUnit.CELSIUS);
                int i2 = App.interstitialCounter + 1;
                App.interstitialCounter = i2;
                if (i2 % 2 == 0) {
                    App app2 = App.instance;
                    if (app2 != null) {
                        AdsManager adsManager2 = app2.getAdsManager();
                        FragmentActivity requireActivity2 = this.fragment.requireActivity();
                        AdsManager.showInterstitialAd(adsManager2, requireActivity2, null, new AdActionCallback(2), 6);
                    }
                }
                return Unit.INSTANCE;
            default:
                // Any action other than 0 to 5 ends here, so an unexpected code sets Kelvin rather
                // than failing.
                this.fragment.getViewModel().setTemperatureUnit(TemperatureUnit.KELVIN);
                int i3 = App.interstitialCounter + 1;
                App.interstitialCounter = i3;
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
