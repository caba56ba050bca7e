/*
 * Serves as one click callback for three screens, choosing its behaviour by kind and casting
 * target and owner to the types each kind expects. Kind 0 passes a search result to its adapter's
 * item callback. Kind 1 dismisses a dialog and moves the activity's task to the back. Any other
 * kind runs the premium screen action, first through an interstitial ad when the app flag asks for
 * one. Callers must pair each kind with matching target and owner types, or the casts throw
 * ClassCastException.
 */
package app.ui.adapter;

import kotlin.Unit;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.talrevio.tech.roomtemperature.R;
import com.talrevio.tech.roomtemperature.data.remote.models.search.SearchResponseItem;
import com.talrevio.tech.roomtemperature.di.App;
import com.talrevio.tech.roomtemperature.presentation.fragments.DashboardFragment;
import com.talrevio.tech.roomtemperature.presentation.fragments.PremiumFragment;

import app.ads.AdsManager;

import app.ui.binding.PremiumBinding;

import app.weather.ui.PremiumScreenAction;
import kotlin.jvm.functions.Function1;

// Shared click handler; kind selects which screen it serves.
public final class ClickAction implements Function1 {
    /**
     * Selects the branch in invoke; only 0 and 1 are named, so every other value takes the premium
     * branch.
     */
    public final int kind;
    public final Object target;
    public final Object owner;

    public ClickAction(int kind, Object target, Object owner) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SearchResponseItem searchResponseItem = (SearchResponseItem) this.target;
                // A null search item gives no callback, but the click still returns Unit.
                if (searchResponseItem != null) {
                    ((SearchResultsAdapter) this.owner).onItemClick.invoke(searchResponseItem);
                }
                return Unit.INSTANCE;
            case 1:
                ((Dialog) this.target).dismiss();
                ((DashboardFragment) this.owner).requireActivity().moveTaskToBack(false);
                return Unit.INSTANCE;
            default:
                PremiumBinding premiumBinding = (PremiumBinding) this.owner;
                PremiumFragment premiumFragment = (PremiumFragment) this.target;
                PremiumScreenAction premiumScreenAction = new PremiumScreenAction(premiumFragment, premiumBinding);
                if (App.shouldShowAd) {
                    // The flag is cleared before the ad is shown, so only the first premium click
                    // after it is set goes through the ad, and later clicks run the action
                    // directly.
                    App.shouldShowAd = false;
                    App app = App.instance;
                    if (app != null) {
                        AdsManager adsManager = app.getAdsManager();
                        FragmentActivity requireActivity = premiumFragment.requireActivity();
                        String string = premiumFragment.getString(R.string.adUnitInter);
                        AdsManager.showInterstitialAd(adsManager, requireActivity, string, premiumScreenAction, 2);
                    }
                } else {
                    premiumScreenAction.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
