package app.injection;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.talrevio.tech.roomtemperature.di.App;

/**
 * Dismissal and show failure share one cleanup: drop the shared ad, clear showing, then start the
 * next load.
 */
public final class AdShowCallback extends FullScreenContentCallback {
    public final AppOpenAdManager         manager;
    public final App                      app;
    public final OnShowAdCompleteListener listener;
    public final Activity                 activity;
    
    public AdShowCallback(AppOpenAdManager manager, App app, OnShowAdCompleteListener listener, Activity activity) {
        this.manager  = manager;
        this.app      = app;
        this.listener = listener;
        this.activity = activity;
    }
    
    @Override public final void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        // Set the reference to null so isAdAvailable() returns false.
        // Clearing the ad must come before loadAd, because loadAd returns early while
        // isAdAvailable still sees a stored ad.
        App.appOpenAd = null;
        manager.showing = false;
        Log.d(app.tag, "onAdDismissedFullScreenContent.");
        // Begin loading the next ad.
        manager.loadAd(activity);
        listener.onShowAdComplete();
    }
    
    @Override public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        // Set the reference to null so isAdAvailable() returns false.
        // Same order as dismissal, so a failed show leaves no stale ad that would stop the reload.
        App.appOpenAd = null;
        manager.showing = false;
        Log.d(app.tag, "onAdFailedToShowFullScreenContent: " + adError.getMessage());
        // Begin loading the next ad.
        manager.loadAd(activity);
        listener.onShowAdComplete();
    }
    
    @Override public final void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        Log.d(app.tag, "onAdShowedFullScreenContent.");
    }
}
