/*
 * Handles the result of one app open ad load. Either outcome clears the manager's loading flag, so
 * a later loadAd can start a new request. On success the ad goes into the static slot
 * App.appOpenAd and the load time is stamped, which isAdAvailable uses to judge freshness.
 */
package app.injection;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.talrevio.tech.roomtemperature.di.App;

import java.util.Date;

public final class AdLoadListener extends AppOpenAd.AppOpenAdLoadCallback {
    public final  AppOpenAdManager  manager;
    public final  App               app;
    
    public AdLoadListener(AppOpenAdManager manager, App app) {
        this.manager = manager;
        this.app     = app;
    }
    
    /**
     * A failed load leaves App.appOpenAd as it was.
     */
    @Override public final void onAdFailedToLoad(LoadAdError loadAdError) {
        manager.loading = false;
        Log.d(app.tag, "onAdFailedToLoad: " + loadAdError.getMessage());
    }
    
    @Override public final void onAdLoaded(AppOpenAd ad) {
        App.appOpenAd = ad;
        manager.loading  = false;
        // Milliseconds since the epoch, compared against the four-hour window in isAdAvailable.
        manager.loadTime = new Date().getTime();
        Log.d(app.tag, "onAdLoaded.");
    }
}
