/*
 * Handles clicks on the analog meter 4 screen, with one instance per control and kind choosing the
 * action. Kinds 0 to 3 all open the settings destination through the fragment's nav controller.
 * Kind 4, kind 5 and every other kind set Fahrenheit, Celsius or Kelvin on the view model. Each
 * unit branch then advances the click counter kept on App, which ThermameteUnitClickListener also
 * advances, and asks for an interstitial when that counter becomes even.
 */
package app.weather.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.talrevio.tech.roomtemperature.R;
import com.talrevio.tech.roomtemperature.di.App;
import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter4Fragment;

import app.callbacks.AdActionCallback;
import app.ads.AdsManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AnalogMeter4ClickListener implements Function1 {
    /**
     * Chooses the branch in invoke: 0 to 3 open settings, 4 sets Fahrenheit, 5 sets Celsius and
     * anything else sets Kelvin.
     */
    public final int kind;
    public final AnalogMeter4Fragment this$0;

    public AnalogMeter4ClickListener(AnalogMeter4Fragment analogMeter4Fragment, int kind) {
        this.kind = kind;
        this.this$0 = analogMeter4Fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The argument is the clicked view; each branch throws if it is null but reads nothing
        // else from it.
        View view = (View) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                // Navigates with no arguments; findNavController throws if the fragment is not
                // hosted under a navigation host.
                NavHostFragment.findNavController(this.this$0).navigate(R.id.settingFragment, null);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                NavHostFragment.findNavController(this.this$0).navigate(R.id.settingFragment, null);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                NavHostFragment.findNavController(this.this$0).navigate(R.id.settingFragment, null);
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(view, "it");
                NavHostFragment.findNavController(this.this$0).navigate(R.id.settingFragment, null);
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter(view, "it");
                // The unit is set before the ad check, so it changes whether or not an ad follows.
                this.this$0.getViewModel().setTemperatureUnit(TemperatureUnit.FAHRENHEIT);
                // An interstitial ad is shown on every second unit change
                App.clickCount++;
                // The counter rises even when App.instance is null. From 0, the first change makes
                // it 1 and shows nothing, and the second makes it 2 and requests an ad. Clicks on
                // the thermometer listener count toward the same pair.
                App app2 = App.instance;
                if (app2 != null && App.clickCount % 2 == 0) {
                    AdsManager adsManager = app2.getAdsManager();
                    FragmentActivity requireActivity = this.this$0.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    // The ad is given the activity rather than the fragment, with a new
                    // AdActionCallback on every request.
                    AdsManager.showInterstitialAd(adsManager, requireActivity, null, new AdActionCallback(2), 6);
                }
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter(view, "it");
                this.this$0.getViewModel().setTemperatureUnit(TemperatureUnit.CELSIUS);
                App.clickCount++;
                App app3 = App.instance;
                if (app3 != null && App.clickCount % 2 == 0) {
                    AdsManager adsManager2 = app3.getAdsManager();
                    FragmentActivity requireActivity2 = this.this$0.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                    AdsManager.showInterstitialAd(adsManager2, requireActivity2, null, new AdActionCallback(2), 6);
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                // Same steps as kind 4 but with Kelvin, reached by any kind outside 0 to 5.
                this.this$0.getViewModel().setTemperatureUnit(TemperatureUnit.KELVIN);
                App.clickCount++;
                App app4 = App.instance;
                if (app4 != null && App.clickCount % 2 == 0) {
                    AdsManager adsManager3 = app4.getAdsManager();
                    FragmentActivity requireActivity3 = this.this$0.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");
                    AdsManager.showInterstitialAd(adsManager3, requireActivity3, null, new AdActionCallback(2), 6);
                }
                return Unit.INSTANCE;
        }
    }
}
