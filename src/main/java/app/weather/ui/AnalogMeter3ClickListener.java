/*
 * Turns a click into one of a fixed set of actions on an AnalogMeter3Fragment, chosen by the
 * action code given at construction. Codes 0 to 3 each open the settings navigation graph. Code 4
 * sets the view model's temperature unit to Fahrenheit, 5 sets Celsius, and any other code sets
 * Kelvin. The three unit branches also raise the static App.clickCount, which
 * Digital4ClickListener raises the same way, so the ad cadence counts unit clicks across both
 * screens rather than per fragment.
 */
package app.weather.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.talrevio.tech.roomtemperature.R;
import com.talrevio.tech.roomtemperature.di.App;
import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter3Fragment;

import app.ads.AdsManager;
import app.callbacks.AdActionCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AnalogMeter3ClickListener implements Function1 {
    /**
     * Selects the branch in invoke and never changes after construction. A value outside 0 to 5
     * falls into the Kelvin branch.
     */
    public final int action;
    public final AnalogMeter3Fragment fragment;

    public AnalogMeter3ClickListener(AnalogMeter3Fragment analogMeter3Fragment, int classId) {
        this.action = classId;
        this.fragment = analogMeter3Fragment;
    }

    /**
     * Called with the clicked view. The cast throws ClassCastException for any other type, and
     * checkNotNullParameter throws if the view is null. Every branch returns Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                // Codes 0 to 3 all do the same navigation, so any of them can be given to a
                // settings button with the same result.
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
                AnalogMeter3Fragment analogMeter3Fragment = this.fragment;
                analogMeter3Fragment.getViewModel().setTemperatureUnit(TemperatureUnit.FAHRENHEIT);
                // An interstitial ad is shown on every second unit change.
                App.clickCount++;
                // Example: with the count at 0, the first unit click makes it 1 and shows nothing,
                // and the second makes it 2 and requests an ad. If App.instance is null, the count
                // still rises and that even click passes without an ad.
                if (App.clickCount % 2 == 0 && App.instance != null) {
                    AdsManager adsManager = App.instance.getAdsManager();
                    FragmentActivity requireActivity = analogMeter3Fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    // requireActivity throws IllegalStateException if the fragment is not
                    // attached, and by then the unit has already been set and the count raised.
                    AdsManager.showInterstitialAd(adsManager, requireActivity, null, new AdActionCallback(2), 6);
                }
                return unit;
            case 5:
                View view6 = (View) obj;
                Intrinsics.checkNotNullParameter(view6, "it");
                AnalogMeter3Fragment analogMeter3Fragment2 = this.fragment;
                analogMeter3Fragment2.getViewModel().setTemperatureUnit(TemperatureUnit.CELSIUS);
                App.clickCount++;
                if (App.clickCount % 2 == 0 && App.instance != null) {
                    AdsManager adsManager2 = App.instance.getAdsManager();
                    FragmentActivity requireActivity2 = analogMeter3Fragment2.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                    AdsManager.showInterstitialAd(adsManager2, requireActivity2, null, new AdActionCallback(2), 6);
                }
                return unit;
            default:
                View view7 = (View) obj;
                Intrinsics.checkNotNullParameter(view7, "it");
                AnalogMeter3Fragment analogMeter3Fragment3 = this.fragment;
                // Any action code other than 0 to 5 reaches this branch, so such a code selects
                // Kelvin.
                analogMeter3Fragment3.getViewModel().setTemperatureUnit(TemperatureUnit.KELVIN);
                App.clickCount++;
                if (App.clickCount % 2 == 0 && App.instance != null) {
                    AdsManager adsManager3 = App.instance.getAdsManager();
                    FragmentActivity requireActivity3 = analogMeter3Fragment3.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");
                    AdsManager.showInterstitialAd(adsManager3, requireActivity3, null, new AdActionCallback(2), 6);
                }
                return unit;
        }
    }
}
