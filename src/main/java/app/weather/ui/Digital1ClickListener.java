/*
 * Turns a click into a temperature unit change on Digital1Fragment's view model and, on every
 * second change counted across the app, an interstitial ad. invoke picks one of three static
 * handlers by option. Each handler checks that the clicked view is non-null, sets the unit, and
 * then pre-increments the shared App.clickCount. It shows the ad only when the new count is even.
 */
package app.weather.ui;

import android.view.View;

import com.talrevio.tech.roomtemperature.di.App;
import com.talrevio.tech.roomtemperature.presentation.fragments.Digital1Fragment;

import app.callbacks.AdActionCallback;
import app.ads.AdsManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

/**
 * Click listener for Digital1Fragment. Option 0 sets Fahrenheit, 1 sets Celsius, and any other
 * value sets Kelvin.
 */
public final class Digital1ClickListener implements Function1 {

    /**
     * Fixed at construction, so every click on this listener sets the same unit.
     */
    public final int option;
    public final Digital1Fragment fragment;

    public Digital1ClickListener(Digital1Fragment fragment, int option) {
        this.option = option;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        switch (option) {
            case 0:
                // A null passes this cast but fails the null check inside the handler.
                return onFahrenheitClick(fragment, (View) o);
            case 1:
                return onCelsiusClick(fragment, (View) o);
            // Any option other than 0 or 1, negatives included, sets Kelvin.
            default:
                return onKelvinClick(fragment, (View) o);
        }
    }

    /**
     * App.clickCount is shared with AnalogMeter6ClickListener. A change on the analog screen (count
     * 1) followed by one here (count 2) shows the ad on the second.
     */
    private static Unit onKelvinClick(Digital1Fragment digital1Fragment, View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        digital1Fragment.getViewModel().setTemperatureUnit(TemperatureUnit.KELVIN);
        // Every second unit change shows an interstitial ad
        if (++App.clickCount % 2 == 0) {
            // With clickCount at 3, the increment above makes it 4, which is even, so this branch
            // runs.
            App app = App.instance;
            // Without an App instance no ad shows, yet the counter has already advanced.
            if (app != null) {
                AdsManager adsManager = app.getAdsManager();
                FragmentActivity activity = digital1Fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached, after the unit and the counter have already changed.
                AdsManager.showInterstitialAd(adsManager, activity, null, new AdActionCallback(2), 6);
            }
        }
        return Unit.INSTANCE;
    }

    private static Unit onCelsiusClick(Digital1Fragment digital1Fragment, View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        digital1Fragment.getViewModel().setTemperatureUnit(TemperatureUnit.CELSIUS);
        // The increment runs before the parity test: a count of 1 skips the ad and 2 shows it.
        if (++App.clickCount % 2 == 0) {
            App app = App.instance;
            if (app != null) {
                AdsManager adsManager = app.getAdsManager();
                FragmentActivity activity = digital1Fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                // The same ad request is used in all three handlers, so which unit was picked
                // makes no difference to the ad.
                AdsManager.showInterstitialAd(adsManager, activity, null, new AdActionCallback(2), 6);
            }
        }
        return Unit.INSTANCE;
    }

    private static Unit onFahrenheitClick(Digital1Fragment digital1Fragment, View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        digital1Fragment.getViewModel().setTemperatureUnit(TemperatureUnit.FAHRENHEIT);
        // The counter is shared with the other two handlers, so the second change in a row shows
        // the ad whichever units were clicked.
        if (++App.clickCount % 2 == 0) {
            App app = App.instance;
            if (app != null) {
                AdsManager adsManager = app.getAdsManager();
                FragmentActivity activity = digital1Fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                AdsManager.showInterstitialAd(adsManager, activity, null, new AdActionCallback(2), 6);
            }
        }
        return Unit.INSTANCE;
    }
}
