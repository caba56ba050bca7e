/*
 * Maps clicks on the marine screen to actions, with the index fixed at construction choosing the
 * action. Indices 0, 1 and 2 set the view model's temperature unit to Celsius, Kelvin and
 * Fahrenheit. Index 3 asks the ads manager for an interstitial ad and hands it a
 * MarineWeatherBindingProvider with index 1 as the callback that navigates away. Any other index
 * navigates up.
 */
package app.weather.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import app.ads.AdsManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.talrevio.tech.roomtemperature.di.App;
import com.talrevio.tech.roomtemperature.presentation.fragments.MarineWeatherFragment;

public final class MarineWeatherClickHandler implements Function1 {

    public final int index;

    public final MarineWeatherFragment fragment;

    public MarineWeatherClickHandler(MarineWeatherFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        View view = (View) arg;
        // Each branch first checks the clicked view for null, so a null argument throws
        // NullPointerException before any action is taken.
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                this.fragment.getViewModel().setTemperatureUnit(TemperatureUnit.CELSIUS);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                this.fragment.getViewModel().setTemperatureUnit(TemperatureUnit.KELVIN);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                this.fragment.getViewModel().setTemperatureUnit(TemperatureUnit.FAHRENHEIT);
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(view, "it");
                App app = App.instance;
                // When App.instance is null nothing happens, so neither the ad nor the navigation
                // that follows it runs.
                if (app != null) {
                    AdsManager adsManager = app.getAdsManager();
                    MarineWeatherFragment marineWeatherFragment = this.fragment;
                    FragmentActivity activity = marineWeatherFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    // Navigation is deferred to the provider callback, so it happens only when the
                    // ads manager calls it; the null and 6 arguments are passed to
                    // showInterstitialAd as given.
                    AdsManager.showInterstitialAd(adsManager, activity, null, new MarineWeatherBindingProvider(marineWeatherFragment, 1), 6);
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                NavHostFragment.findNavController(this.fragment).navigateUp();
                return Unit.INSTANCE;
        }
    }
}
