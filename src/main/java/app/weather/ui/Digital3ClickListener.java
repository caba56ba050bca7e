/*
 * One click handler class serves several Digital3Fragment views, with kind picking the action.
 * Kinds 0 through 3 navigate the fragment's NavController to the same destination id. Kind 4 sets
 * Fahrenheit, 5 sets Celsius and any other kind sets Kelvin on the fragment's view model. Each
 * unit change increments the static App.clickCount and, on every even count, requests an
 * interstitial through the app's AdsManager when an App instance exists. App.clickCount is a
 * different field from App.clickCounter, so this count moves independently of that one.
 */
package app.weather.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.talrevio.tech.roomtemperature.di.App;
import com.talrevio.tech.roomtemperature.presentation.fragments.Digital3Fragment;

import app.ads.AdsManager;

import app.callbacks.AdActionCallback;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class Digital3ClickListener implements Function1 {
    /**
     * Set once per listener: 0 to 3 navigate, 4 picks Fahrenheit, 5 picks Celsius, and anything
     * else, negatives included, picks Kelvin.
     */
    public final int kind;
    public final Digital3Fragment fragment;

    public Digital3ClickListener(Digital3Fragment digital3Fragment, int kind) {
        this.kind = kind;
        this.fragment = digital3Fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                // findNavController throws IllegalStateException when no NavController can be
                // found for the fragment; the null Bundle passes no arguments to the destination.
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
                Digital3Fragment digital3Fragment = this.fragment;
                // The unit is set first, so the selection is kept whether or not an ad follows.
                digital3Fragment.getViewModel().setTemperatureUnit(TemperatureUnit.FAHRENHEIT);
                // every second unit change shows an interstitial ad
                int clickCount = App.clickCount + 1;
                App.clickCount = clickCount;
                // With clickCount at 3, this click makes it 4 and requests an ad; the next click
                // makes it 5 and does not.
                if (clickCount % 2 == 0) {
                    // A null App instance skips the ad, but the counter has already advanced, so
                    // the even/odd rhythm is unchanged.
                    App app = App.instance;
                    if (app != null) {
                        AdsManager adsManager = app.getAdsManager();
                        // requireActivity throws when the fragment is detached; by then the unit
                        // and the counter have already been updated.
                        FragmentActivity requireActivity = digital3Fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                        AdsManager.showInterstitialAd(adsManager, requireActivity, null, new AdActionCallback(2), 6);
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(it, "it");
                Digital3Fragment digital3Fragment = this.fragment;
                digital3Fragment.getViewModel().setTemperatureUnit(TemperatureUnit.CELSIUS);
                int clickCount = App.clickCount + 1;
                App.clickCount = clickCount;
                if (clickCount % 2 == 0) {
                    App app = App.instance;
                    if (app != null) {
                        AdsManager adsManager = app.getAdsManager();
                        FragmentActivity requireActivity = digital3Fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                        AdsManager.showInterstitialAd(adsManager, requireActivity, null, new AdActionCallback(2), 6);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(it, "it");
                Digital3Fragment digital3Fragment = this.fragment;
                digital3Fragment.getViewModel().setTemperatureUnit(TemperatureUnit.KELVIN);
                int clickCount = App.clickCount + 1;
                App.clickCount = clickCount;
                if (clickCount % 2 == 0) {
                    App app = App.instance;
                    if (app != null) {
                        AdsManager adsManager = app.getAdsManager();
                        FragmentActivity requireActivity = digital3Fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                        AdsManager.showInterstitialAd(adsManager, requireActivity, null, new AdActionCallback(2), 6);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
