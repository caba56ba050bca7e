/*
 * Handles clicks on the thermometer screen, with kind choosing the action. Kind 0 opens a dialog
 * through DialogHelper.showNonCancelableDialog, 1 sets Fahrenheit, 2 sets Celsius and any other
 * kind sets Kelvin. Each unit click sets the unit on the view model and then bumps the click
 * counter on App, which AnalogMeter4ClickListener shares. An interstitial is requested whenever
 * that count is even.
 */
package app.weather.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.talrevio.tech.roomtemperature.di.App;
import com.talrevio.tech.roomtemperature.presentation.fragments.ThermameteFragment;

import app.callbacks.AdActionCallback;
import app.ads.AdsManager;
import app.util.DialogHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ThermameteUnitClickListener implements Function1 {
    /**
     * Unit kinds are numbered differently from AnalogMeter4ClickListener, where 4, 5 and the rest
     * pick Fahrenheit, Celsius and Kelvin.
     */
    public final int kind;
    public final ThermameteFragment this$0;

    public ThermameteUnitClickListener(ThermameteFragment thermameteFragment, int kind) {
        this.kind = kind;
        this.this$0 = thermameteFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        View view = (View) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                FragmentActivity requireActivity = this.this$0.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                // Kind 0 only shows the dialog; the counter and the unit are left unchanged.
                DialogHelper.showNonCancelableDialog(requireActivity, new AdActionCallback(2));
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                // The unit is set first, so it changes even when no ad follows.
                this.this$0.getViewModel().setTemperatureUnit(TemperatureUnit.FAHRENHEIT);
                // An interstitial ad is shown on every second unit change
                App.clickCount++;
                // The counter rises even if App.instance is null. From 0, changes one and three
                // show no ad and changes two and four request one, counting clicks from both
                // listeners together.
                App app2 = App.instance;
                if (app2 != null && App.clickCount % 2 == 0) {
                    AdsManager adsManager = app2.getAdsManager();
                    FragmentActivity requireActivity2 = this.this$0.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                    AdsManager.showInterstitialAd(adsManager, requireActivity2, null, new AdActionCallback(2), 6);
                }
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                this.this$0.getViewModel().setTemperatureUnit(TemperatureUnit.CELSIUS);
                App.clickCount++;
                App app3 = App.instance;
                if (app3 != null && App.clickCount % 2 == 0) {
                    AdsManager adsManager2 = app3.getAdsManager();
                    FragmentActivity requireActivity3 = this.this$0.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");
                    AdsManager.showInterstitialAd(adsManager2, requireActivity3, null, new AdActionCallback(2), 6);
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                this.this$0.getViewModel().setTemperatureUnit(TemperatureUnit.KELVIN);
                App.clickCount++;
                App app4 = App.instance;
                if (app4 != null && App.clickCount % 2 == 0) {
                    AdsManager adsManager3 = app4.getAdsManager();
                    FragmentActivity requireActivity4 = this.this$0.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity4, "requireActivity(...)");
                    AdsManager.showInterstitialAd(adsManager3, requireActivity4, null, new AdActionCallback(2), 6);
                }
                return Unit.INSTANCE;
        }
    }
}
