/*
 * Handles clicks on AnalogMeter6Fragment views. invoke switches on option and either navigates
 * with the fragment's NavHostFragment controller or delegates to one of three static unit
 * handlers. Each unit handler sets the unit on the fragment's view model and increments the static
 * App.clickCount. On even counts it then asks AdsManager for an interstitial ad over the
 * fragment's activity. The handlers take the fragment and view as parameters instead of reading
 * fields, and every path returns Unit.INSTANCE.
 */
package app.weather.ui;

import android.view.View;

import com.talrevio.tech.roomtemperature.R;
import com.talrevio.tech.roomtemperature.di.App;
import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter6Fragment;

import app.callbacks.AdActionCallback;
import app.ads.AdsManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Click listener for AnalogMeter6Fragment, with the action fixed by option at construction.
 * Options 0 to 3 all navigate to alarmReminderFragment with no arguments. 4 sets Fahrenheit, 5
 * sets Celsius, and any other value, negative included, sets Kelvin.
 */
public final class AnalogMeter6ClickListener implements Function1 {

    /**
     * Final, so an instance keeps one action for its whole life.
     */
    public final int option;
    /**
     * Passed to the static handlers as an argument, so they hold no reference to this listener.
     */
    public final AnalogMeter6Fragment fragment;

    public AnalogMeter6ClickListener(AnalogMeter6Fragment fragment, int option) {
        this.option = option;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // A non-View argument throws ClassCastException here. A null passes the cast and fails at
        // the null check in the chosen branch.
        View view = (View) o;
        switch (option) {
            case 0:
                // A null view throws here, before any navigation happens.
                Intrinsics.checkNotNullParameter(view, "it");
                // No bundle is passed. navigate throws if the controller's current destination
                // cannot reach this ID.
                NavHostFragment.findNavController(fragment).navigate(R.id.alarmReminderFragment, null);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                NavHostFragment.findNavController(fragment).navigate(R.id.alarmReminderFragment, null);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                NavHostFragment.findNavController(fragment).navigate(R.id.alarmReminderFragment, null);
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(view, "it");
                NavHostFragment.findNavController(fragment).navigate(R.id.alarmReminderFragment, null);
                return Unit.INSTANCE;
            case 4:
                // Options 4, 5 and the default differ only in the unit passed to
                // setTemperatureUnit. The ad logic is copied into each handler, so a change must
                // be made three times.
                return onFahrenheitClick(fragment, view);
            case 5:
                return onCelsiusClick(fragment, view);
            default:
                return onKelvinClick(fragment, view);
        }
    }

    /**
     * The unit is set first, so the change applies whether or not an ad follows. App.clickCount is
     * the same static counter the digital handler bumps, so alternation spans both screens.
     */
    private static Unit onKelvinClick(AnalogMeter6Fragment analogMeter6Fragment, View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // The view model call comes before the counter, so a throw from setTemperatureUnit leaves
        // App.clickCount unchanged.
        analogMeter6Fragment.getViewModel().setTemperatureUnit(TemperatureUnit.KELVIN);
        // Every second unit change shows an interstitial ad
        if (++App.clickCount % 2 == 0) {
            App app = App.instance;
            // Without an App instance the ad is skipped, but the counter has already advanced.
            if (app != null) {
                AdsManager adsManager = app.getAdsManager();
                // requireActivity throws if the click arrives after the fragment has detached.
                FragmentActivity activity = analogMeter6Fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                AdsManager.showInterstitialAd(adsManager, activity, null, new AdActionCallback(2), 6);
            }
        }
        // Unit is returned whether or not an ad was requested, so callers cannot tell the two
        // cases apart.
        return Unit.INSTANCE;
    }

    /**
     * Same steps as onKelvinClick with CELSIUS. Its check on the view throws before the unit or
     * the counter changes.
     */
    private static Unit onCelsiusClick(AnalogMeter6Fragment analogMeter6Fragment, View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        analogMeter6Fragment.getViewModel().setTemperatureUnit(TemperatureUnit.CELSIUS);
        // The increment runs before the parity test: a count of 1 skips the ad and 2 shows it.
        if (++App.clickCount % 2 == 0) {
            App app = App.instance;
            if (app != null) {
                AdsManager adsManager = app.getAdsManager();
                FragmentActivity activity = analogMeter6Fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                AdsManager.showInterstitialAd(adsManager, activity, null, new AdActionCallback(2), 6);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Example of the shared count: starting from an even count, a Fahrenheit click here makes it
     * odd and shows nothing. A following unit click on either screen makes it even and shows an
     * ad.
     */
    private static Unit onFahrenheitClick(AnalogMeter6Fragment analogMeter6Fragment, View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        analogMeter6Fragment.getViewModel().setTemperatureUnit(TemperatureUnit.FAHRENHEIT);
        if (++App.clickCount % 2 == 0) {
            App app = App.instance;
            if (app != null) {
                AdsManager adsManager = app.getAdsManager();
                FragmentActivity activity = analogMeter6Fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                AdsManager.showInterstitialAd(adsManager, activity, null, new AdActionCallback(2), 6);
            }
        }
        return Unit.INSTANCE;
    }
}
