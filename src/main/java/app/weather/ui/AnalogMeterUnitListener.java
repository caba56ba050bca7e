/*
 * Handles clicks on the AnalogMeterFragment's unit choices, with kind selecting the unit: 0 sets
 * Fahrenheit, 1 sets Celsius and any other value sets Kelvin on the fragment's view model. After
 * each change it increments the static App.clickCounter. When the new count is even and an App
 * instance exists, it asks the app's AdsManager to show an interstitial on the fragment's
 * activity. The counter is static, so all listeners of this class share one count.
 */
package app.weather.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.talrevio.tech.roomtemperature.di.App;
import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeterFragment;

import app.ads.AdsManager;

import app.callbacks.AdActionCallback;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class AnalogMeterUnitListener implements Function1 {
    /**
     * Fixed at construction and read on every click; any value other than 0 or 1 falls to the
     * Kelvin branch.
     */
    public final int kind;
    public final AnalogMeterFragment fragment;

    public AnalogMeterUnitListener(AnalogMeterFragment analogMeterFragment, int kind) {
        this.kind = kind;
        this.fragment = analogMeterFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to View before the null check, so a non-View argument fails with
        // ClassCastException.
        View it = (View) obj;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(it, "it");
                AnalogMeterFragment analogMeterFragment = this.fragment;
                // The unit is stored before any ad logic, so the change takes effect even when no
                // ad is shown.
                analogMeterFragment.getViewModel().setTemperatureUnit(TemperatureUnit.FAHRENHEIT);
                // every second unit change shows an interstitial ad
                int clickCount = App.clickCounter + 1;
                App.clickCounter = clickCount;
                // Starting from 0, the first click makes the count 1 and shows nothing, and the
                // second makes it 2 and requests the ad. If the int wraps negative, % 2 still
                // gives 0 for even counts and -1 for odd ones.
                if (clickCount % 2 == 0) {
                    App app = App.instance;
                    // If no App instance is set, the ad is skipped, but the counter has already
                    // moved on.
                    if (app != null) {
                        AdsManager adsManager = app.getAdsManager();
                        // requireActivity throws IllegalStateException if the fragment is no
                        // longer attached to an activity when the click arrives.
                        FragmentActivity requireActivity = analogMeterFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                        AdsManager.showInterstitialAd(adsManager, requireActivity, null, new AdActionCallback(2), 6);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(it, "it");
                AnalogMeterFragment analogMeterFragment = this.fragment;
                analogMeterFragment.getViewModel().setTemperatureUnit(TemperatureUnit.CELSIUS);
                int clickCount = App.clickCounter + 1;
                App.clickCounter = clickCount;
                if (clickCount % 2 == 0) {
                    App app = App.instance;
                    if (app != null) {
                        AdsManager adsManager = app.getAdsManager();
                        FragmentActivity requireActivity = analogMeterFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                        AdsManager.showInterstitialAd(adsManager, requireActivity, null, new AdActionCallback(2), 6);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(it, "it");
                AnalogMeterFragment analogMeterFragment = this.fragment;
                analogMeterFragment.getViewModel().setTemperatureUnit(TemperatureUnit.KELVIN);
                int clickCount = App.clickCounter + 1;
                App.clickCounter = clickCount;
                if (clickCount % 2 == 0) {
                    App app = App.instance;
                    if (app != null) {
                        AdsManager adsManager = app.getAdsManager();
                        FragmentActivity requireActivity = analogMeterFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                        AdsManager.showInterstitialAd(adsManager, requireActivity, null, new AdActionCallback(2), 6);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
