/*
 * Publishes the running application through instance, starts app-open ads and the daily weather
 * chain once the base start-up has run, and gives WorkManager a configuration built from the
 * worker factory held here. Tests reach the managers through the getters, and views read flags
 * such as showText directly.
 */
package com.talrevio.tech.roomtemperature.di;

import androidx.work.Configuration;
import androidx.work.WorkerFactory;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.talrevio.tech.roomtemperature.data.local.prefs.PreferencesManager;

import app.ads.AdsManager;
import app.injection.AppOpenAdLifecycle;
import app.injection.AppOpenAdManager;
import app.ads.BillingManager;
import app.injection.BaseApplication;
import com.talrevio.tech.roomtemperature.manager.worker.DailyWeatherSchedule;

/**
 * The application. BaseApplication.onCreate builds the components and assigns the managers and
 * the worker factory; the static flags are the app-wide state that screens and ads share.
 */
public final class App extends BaseApplication implements Configuration.Provider {
    public static App instance;

    /** Set only by a purchase (BillingManager). */
    public static boolean isPremium;
    /** True when an interstitial flow ended without showing an ad. */
    public static boolean interstitialSkipped;
    public static boolean admobInitialized;
    public static boolean externalActivityOpened;
    public static boolean restartPending;
    public static boolean showAppOpenAd = true;
    public static boolean openedFromSplash;
    public static boolean premiumOpen;
    public static boolean dashboardPending = true;
    public static boolean showRatingPrompt = true;
    public static boolean ratingPrompted;
    public static boolean shouldShowAd;
    /**
     * DialGaugeView.onDraw draws the scale labels and the value text only while this is true.
     */
    public static boolean showText = true;
    public static boolean showLabels = true;
    public static int clickCount;
    public static int clickCounter;
    public static int interstitialCounter;
    public static AppOpenAd appOpenAd;

    /**
     * AppOpenAdTest counts the app-open ad's load failures in the log under this tag.
     */
    public final String tag = "App";
    public PreferencesManager preferencesManager;
    public BillingManager billingManager;
    public WorkerFactory workerFactory;
    public AdsManager adsManager;
    public AppOpenAdManager appOpenAdManager;

    @Override
    public void onCreate() {
        // Set before super.onCreate, so instance is non-null from the start of the base start-up
        // onwards.
        instance = this;
        super.onCreate();
        // Created after super.onCreate and registered as activity callbacks, so every activity
        // reports its lifecycle to the app-open ad manager; AppOpenAdTest sees one load per
        // foreground.
        appOpenAdManager = new AppOpenAdManager(this);
        registerActivityLifecycleCallbacks(new AppOpenAdLifecycle(appOpenAdManager));
        // The daily weather notification's chain starts here (each run enqueues the next).
        DailyWeatherSchedule.start(this);
    }

    public final PreferencesManager getPreferencesManager() {
        return preferencesManager;
    }

    public final AdsManager getAdsManager() {
        return adsManager;
    }

    /**
     * Returns the same field as getAdsManager.
     */
    public final AdsManager adsManager() {
        return adsManager;
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        // A new configuration on each call, built from whatever workerFactory holds at that
        // moment, so it has to be read after the base start-up has set the field.
        return new Configuration.Builder().setWorkerFactory(workerFactory).build();
    }
}
