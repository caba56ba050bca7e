/*
 * One Function1 class acts as several click handlers of AnalogMeter2Fragment, with the branch
 * fixed by unitIndex at construction. Indexes 0 to 3 all navigate to R.id.upgrade. Index 4 selects
 * Fahrenheit, 5 selects Celsius, and any other value selects Kelvin. Each unit branch writes the
 * unit to the fragment and its view model and advances the static App.interstitialCounter. Because
 * that counter is static on App, every listener instance reads and changes the same count, so how
 * often the ad appears depends on all unit changes made through these listeners, not on one screen
 * alone.
 */
package app.weather.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.talrevio.tech.roomtemperature.R;
import com.talrevio.tech.roomtemperature.di.App;
import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter2Fragment;
import app.ads.AdsManager;
import app.callbacks.AdActionCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AnalogMeter2UnitClickListener implements Function1 {
    public final AnalogMeter2Fragment fragment;
    /**
     * Fixed for the listener's lifetime. Negative values and values above 5 fall through to the
     * Kelvin branch.
     */
    public final int unitIndex;

    public AnalogMeter2UnitClickListener(AnalogMeter2Fragment analogMeter2Fragment, int unitIndex) {
        this.unitIndex = unitIndex;
        this.fragment = analogMeter2Fragment;
    }

    @Override 
    public final Object invoke(Object obj) {
        // The view is needed only for the non-null check in each branch; a null argument passes
        // the cast and then fails that check.
        int i = this.unitIndex;
        View view = (View) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                // findNavController throws IllegalStateException if the fragment is not hosted
                // under a NavController. No arguments bundle is passed.
                NavHostFragment.findNavController(this.fragment).navigate(R.id.upgrade, null);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                NavHostFragment.findNavController(this.fragment).navigate(R.id.upgrade, null);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                NavHostFragment.findNavController(this.fragment).navigate(R.id.upgrade, null);
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(view, "it");
                NavHostFragment.findNavController(this.fragment).navigate(R.id.upgrade, null);
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter(view, "it");
                TemperatureUnit temperatureUnit2 = TemperatureUnit.FAHRENHEIT;
                AnalogMeter2Fragment fragment = this.fragment;
                // The fragment's own field is updated before the view model, so code reading
                // fragment.temperatureUnit sees the new unit at once.
                fragment.temperatureUnit = temperatureUnit2;
                fragment.getViewModel().setTemperatureUnit(temperatureUnit2);
                // The increment happens before the App.instance check, so the count advances even
                // when no instance exists. A count going from 3 to 4 is even and shows the ad; 4
                // to 5 skips it.
                App.interstitialCounter++;
                App app = App.instance;
                if (app != null) {
                    // An interstitial is shown on every second unit change.
                    if (App.interstitialCounter % 2 == 0) {
                        AdsManager adsManager = app.getAdsManager();
                        FragmentActivity requireActivity = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                        // A new AdActionCallback(2) is created per attempt.
                        AdsManager.showInterstitialAd(adsManager, requireActivity, null, new AdActionCallback(2), 6);
                    }
                }
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter(view, "it");
                TemperatureUnit temperatureUnit3 = TemperatureUnit.CELSIUS;
                AnalogMeter2Fragment fragment2 = this.fragment;
                // Same steps as the Fahrenheit branch, with Celsius as the unit.
                fragment2.temperatureUnit = temperatureUnit3;
                fragment2.getViewModel().setTemperatureUnit(temperatureUnit3);
                App.interstitialCounter++;
                App app2 = App.instance;
                if (app2 != null) {
                    if (App.interstitialCounter % 2 == 0) {
                        AdsManager adsManager2 = app2.getAdsManager();
                        FragmentActivity requireActivity2 = fragment2.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                        AdsManager.showInterstitialAd(adsManager2, requireActivity2, null, new AdActionCallback(2), 6);
                    }
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                TemperatureUnit temperatureUnit = TemperatureUnit.KELVIN;
                AnalogMeter2Fragment fragment3 = this.fragment;
                // Same steps again with Kelvin; this branch also handles every unrecognised
                // unitIndex.
                fragment3.temperatureUnit = temperatureUnit;
                fragment3.getViewModel().setTemperatureUnit(temperatureUnit);
                App.interstitialCounter++;
                App app3 = App.instance;
                if (app3 != null) {
                    if (App.interstitialCounter % 2 == 0) {
                        AdsManager adsManager3 = app3.getAdsManager();
                        FragmentActivity requireActivity3 = fragment3.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");
                        AdsManager.showInterstitialAd(adsManager3, requireActivity3, null, new AdActionCallback(2), 6);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
