/*
 * Handles clicks on AnalogMeter5Fragment views, with unitIndex fixed per instance and read on
 * every invoke. Four indexes open one navigation destination through the fragment's
 * NavHostFragment controller. The other indexes write a temperature unit to the fragment's view
 * model, then bump the static App.clickCount and, on even counts, ask AdsManager for an
 * interstitial ad over the fragment's activity. Every path returns Unit.INSTANCE, as a Kotlin
 * Function1 callback expects.
 */
package app.weather.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.talrevio.tech.roomtemperature.di.App;
import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter5Fragment;

import app.ads.AdsManager;
import app.callbacks.AdActionCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A single class serves several views of AnalogMeter5Fragment; unitIndex picks the action.
 */
public final class AnalogMeter5ClickListener implements Function1 {
    /**
     * Final, so one listener always performs the same action, and a different action needs a new
     * instance.
     */
    public final int unitIndex;
    /**
     * Supplies the nav controller, view model and activity for every branch, so the listener must
     * not outlive it: requireActivity throws once the fragment is detached.
     */
    public final AnalogMeter5Fragment fragment;

    public AnalogMeter5ClickListener(AnalogMeter5Fragment analogMeter5Fragment, int unitIndex) {
        this.unitIndex = unitIndex;
        this.fragment = analogMeter5Fragment;
    }

    @Override
    public final Object invoke(Object p) {
        // The cast throws ClassCastException if the argument is not a View. The view itself is
        // only null-checked and never read.
        View it = (View) p;
        // Indexes 0 to 3 all navigate to the same destination. Index 4 picks Fahrenheit, 5
        // Celsius, and any other value Kelvin.
        switch (this.unitIndex) {
            case 0:
                // A null view throws here, before navigation runs.
                Intrinsics.checkNotNullParameter(it, "it");
                // Navigation passes no arguments, so the destination gets no bundle.
                NavHostFragment.findNavController(this.fragment).navigate(2131362959, null);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(it, "it");
                NavHostFragment.findNavController(this.fragment).navigate(2131362959, null);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(it, "it");
                NavHostFragment.findNavController(this.fragment).navigate(2131362959, null);
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(it, "it");
                NavHostFragment.findNavController(this.fragment).navigate(2131362959, null);
                return Unit.INSTANCE;
            case 4: {
                Intrinsics.checkNotNullParameter(it, "it");
                // The unit is saved on the view model before any ad, so the change holds even if
                // no ad shows.
                this.fragment.getViewModel().setTemperatureUnit(TemperatureUnit.FAHRENHEIT);
                // App.clickCount is static and shared with Thermameter1UnitClickListener. An ad
                // shows on every second unit change across both screens, at counts 2, 4, 6. The
                // counter still increments when App.instance is null.
                if (++App.clickCount % 2 == 0) {
                    App app = App.instance;
                    if (app != null) {
                        AdsManager adsManager = app.getAdsManager();
                        FragmentActivity requireActivity = this.fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                        // The activity from requireActivity is handed to the ad call. The null,
                        // the AdActionCallback and the trailing 6 are the same in all three unit
                        // branches.
                        AdsManager.showInterstitialAd(adsManager, requireActivity, null, new AdActionCallback(2), 6);
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(it, "it");
                // Same order as Fahrenheit: the unit is set first, then the shared count moves.
                // Example: from an even count n, a Fahrenheit click makes it n+1 with no ad, and
                // this Celsius click makes it n+2 and shows one.
                this.fragment.getViewModel().setTemperatureUnit(TemperatureUnit.CELSIUS);
                if (++App.clickCount % 2 == 0) {
                    App app = App.instance;
                    if (app != null) {
                        AdsManager adsManager = app.getAdsManager();
                        FragmentActivity requireActivity = this.fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                        AdsManager.showInterstitialAd(adsManager, requireActivity, null, new AdActionCallback(2), 6);
                    }
                }
                return Unit.INSTANCE;
            }
            // The ad path here repeats the other two unit branches exactly, so a change to ad
            // behaviour has to be made in all three.
            default: {
                Intrinsics.checkNotNullParameter(it, "it");
                this.fragment.getViewModel().setTemperatureUnit(TemperatureUnit.KELVIN);
                if (++App.clickCount % 2 == 0) {
                    App app = App.instance;
                    if (app != null) {
                        AdsManager adsManager = app.getAdsManager();
                        FragmentActivity requireActivity = this.fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                        AdsManager.showInterstitialAd(adsManager, requireActivity, null, new AdActionCallback(2), 6);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
