/*
 * Each instance is bound to one unit button through unitIndex. invoke receives the clicked View,
 * stores the chosen unit through the fragment's view model, and then runs the same ad step. The
 * three branches differ only in the TemperatureUnit they pass, so any change to the ad step must
 * be made in all of them. The View itself is only null-checked, never read.
 */
package app.weather.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.talrevio.tech.roomtemperature.di.App;
import com.talrevio.tech.roomtemperature.presentation.fragments.Thermameter1Fragment;

import app.ads.AdsManager;
import app.callbacks.AdActionCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Same unit-change logic as AnalogMeter5ClickListener, but for Thermameter1Fragment. Index 0 picks
 * Fahrenheit, 1 Celsius, and any other value Kelvin.
 */
public final class Thermameter1UnitClickListener implements Function1 {
    /**
     * Fixed at construction, so one listener object always sets the same unit.
     */
    public final int unitIndex;
    public final Thermameter1Fragment fragment;

    public Thermameter1UnitClickListener(Thermameter1Fragment thermameter1Fragment, int unitIndex) {
        this.unitIndex = unitIndex;
        this.fragment = thermameter1Fragment;
    }

    @Override
    public final Object invoke(Object p) {
        // The argument must be a View, or the cast throws. A null View then fails
        // checkNotNullParameter in every branch.
        View it = (View) p;
        switch (this.unitIndex) {
            case 0: {
                Intrinsics.checkNotNullParameter(it, "it");
                // The unit is stored before any ad logic runs, so the change holds whether or not
                // an ad appears.
                this.fragment.getViewModel().setTemperatureUnit(TemperatureUnit.FAHRENHEIT);
                // This counter is shared with AnalogMeter5ClickListener, so the ad shows on every second
                // unit click across both screens, e.g. at counts 2 and 4.
                if (++App.clickCount % 2 == 0) {
                    // The count rises before App.instance is checked. With no instance, the click
                    // still counts but no ad is requested. For example, a count going from 3 to 4
                    // requests an ad, and one going from 4 to 5 does not.
                    App app = App.instance;
                    if (app != null) {
                        AdsManager adsManager = app.getAdsManager();
                        // requireActivity throws IllegalStateException if the fragment is not
                        // attached to an activity. By then the unit has already been stored.
                        FragmentActivity requireActivity = this.fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                        AdsManager.showInterstitialAd(adsManager, requireActivity, null, new AdActionCallback(2), 6);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(it, "it");
                // Same steps as case 0, with Celsius.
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
            default: {
                Intrinsics.checkNotNullParameter(it, "it");
                // Same steps again, with Kelvin. This branch runs for any index other than 0 and
                // 1.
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
