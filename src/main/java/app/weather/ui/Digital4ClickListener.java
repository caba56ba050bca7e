/*
 * Turns a click into one of a fixed set of actions on a Digital4Fragment, chosen by the action
 * code given at construction. Codes 0 to 3 each open the settings navigation graph. Code 4 sets
 * the view model's unit to Fahrenheit, 5 sets Celsius, and any other code sets Kelvin. The unit
 * branches raise the static App.clickCount, which AnalogMeter3ClickListener raises as well, so the
 * ad cadence is shared across both screens.
 */
package app.weather.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.talrevio.tech.roomtemperature.R;
import com.talrevio.tech.roomtemperature.di.App;
import com.talrevio.tech.roomtemperature.presentation.fragments.Digital4Fragment;

import app.ads.AdsManager;
import app.callbacks.AdActionCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class Digital4ClickListener implements Function1 {
    /**
     * Fixed at construction. Values outside 0 to 5 select Kelvin.
     */
    public final int action;
    public final Digital4Fragment fragment;

    public Digital4ClickListener(Digital4Fragment digital4Fragment, int classId) {
        this.action = classId;
        this.fragment = digital4Fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                // Codes 0 to 3 lead to the same destination, so it does not matter which of them a
                // settings button uses.
                NavHostFragment.findNavController(this.fragment).navigate(R.id.settings_graph, null);
                return unit;
            case 1:
                View view2 = (View) obj;
                Intrinsics.checkNotNullParameter(view2, "it");
                NavHostFragment.findNavController(this.fragment).navigate(R.id.settings_graph, null);
                return unit;
            case 2:
                View view3 = (View) obj;
                Intrinsics.checkNotNullParameter(view3, "it");
                NavHostFragment.findNavController(this.fragment).navigate(R.id.settings_graph, null);
                return unit;
            case 3:
                View view4 = (View) obj;
                Intrinsics.checkNotNullParameter(view4, "it");
                NavHostFragment.findNavController(this.fragment).navigate(R.id.settings_graph, null);
                return unit;
            case 4:
                View view5 = (View) obj;
                Intrinsics.checkNotNullParameter(view5, "it");
                Digital4Fragment digital4Fragment = this.fragment;
                digital4Fragment.getViewModel().setTemperatureUnit(TemperatureUnit.FAHRENHEIT);
                // An interstitial ad is shown on every second unit change.
                App.clickCount++;
                // Example: a count of 3 becomes 4 and requests an ad, while a count of 4 becomes 5
                // and does not. When App.instance is null, the even click still uses up its turn
                // without an ad.
                if (App.clickCount % 2 == 0 && App.instance != null) {
                    AdsManager adsManager = App.instance.getAdsManager();
                    FragmentActivity requireActivity = digital4Fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    // requireActivity throws IllegalStateException when the fragment is detached,
                    // after the unit was already set and the count raised.
                    AdsManager.showInterstitialAd(adsManager, requireActivity, null, new AdActionCallback(2), 6);
                }
                return unit;
            case 5:
                View view6 = (View) obj;
                Intrinsics.checkNotNullParameter(view6, "it");
                Digital4Fragment digital4Fragment2 = this.fragment;
                digital4Fragment2.getViewModel().setTemperatureUnit(TemperatureUnit.CELSIUS);
                App.clickCount++;
                if (App.clickCount % 2 == 0 && App.instance != null) {
                    AdsManager adsManager2 = App.instance.getAdsManager();
                    FragmentActivity requireActivity2 = digital4Fragment2.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                    AdsManager.showInterstitialAd(adsManager2, requireActivity2, null, new AdActionCallback(2), 6);
                }
                return unit;
            default:
                View view7 = (View) obj;
                Intrinsics.checkNotNullParameter(view7, "it");
                Digital4Fragment digital4Fragment3 = this.fragment;
                // Reached by every code other than 0 to 5.
                digital4Fragment3.getViewModel().setTemperatureUnit(TemperatureUnit.KELVIN);
                App.clickCount++;
                if (App.clickCount % 2 == 0 && App.instance != null) {
                    AdsManager adsManager3 = App.instance.getAdsManager();
                    FragmentActivity requireActivity3 = digital4Fragment3.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");
                    AdsManager.showInterstitialAd(adsManager3, requireActivity3, null, new AdActionCallback(2), 6);
                }
                return unit;
        }
    }
}
