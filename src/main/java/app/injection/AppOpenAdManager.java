package app.injection;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.talrevio.tech.roomtemperature.R;
import com.talrevio.tech.roomtemperature.data.local.prefs.PreferencesManager;
import com.talrevio.tech.roomtemperature.di.App;

import java.util.Date;

/**
 * Loads app open ads and keeps track of their state.
 */
public final class AppOpenAdManager {
    
    /**
     * Set in loadAd and cleared only by AdLoadListener, so it blocks overlapping requests.
     */
    public         boolean loading;
    public         boolean showing;
    /**
     * Keep track of the time an app open ad is loaded to ensure you don't show an expired ad.
     */
    public         long    loadTime;
    public final   App     app;
    
    public AppOpenAdManager(App app) {
        this.app = app;
    }
    
    /**
     * True only for a stored ad under 14,400,000 ms old (4 × 3,600,000). An ad loaded at time 0
     * counts as expired from 14,400,000 on.
     */
    public final boolean isAdAvailable() {
        final AppOpenAd ad=App.appOpenAd;
        if (ad!=null && new Date().getTime() - loadTime<14400000L) { // 4 hours
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Load an ad.
     * @param context the context of the activity that loads the ad
     */
    public final void loadAd(Context context) {
        boolean adsFree=app.getPreferencesManager().getBoolean(PreferencesManager.Key.IS_APP_ADS_FREE, false);
        
        // Ads-free users never start a load; an unset key reads as false.
        if (adsFree)
            return;
        
        // Skips duplicate requests and keeps an unexpired ad instead of replacing it.
        if (loading || isAdAvailable()) {
            return;
        }
        loading     = true;
        AdRequest adRequest = new AdRequest.Builder().build();
        String    adId=app.getString(R.string.adUnitOpen);
        
        AppOpenAd.load(context, adId, adRequest, new AdLoadListener(this, app));
    }
    
    /**
     * Shows the stored ad over activity; the listener hears when it is over. Without a fresh ad the
     * listener is told at once and the next ad is loaded.
     */
    public final void showAdIfAvailable(Activity activity, OnShowAdCompleteListener listener) {
        if (showing) {
            return;
        }
        if (!isAdAvailable()) {
            listener.onShowAdComplete();
            loadAd(activity);
            return;
        }
        App.appOpenAd.setFullScreenContentCallback(new AdShowCallback(this, app, listener, activity));
        showing = true;
        App.appOpenAd.show(activity);
    }
}
