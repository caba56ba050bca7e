/*
 * Counts started activities to detect the app coming back to the foreground and remembers the
 * latest started activity. When the count rises from zero, it asks AppOpenAdManager to show an ad
 * over that activity unless the App flags say to skip. The counters change only in the lifecycle
 * callbacks, so the instance must be registered with the application for anything to happen.
 */
package app.injection;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.talrevio.tech.roomtemperature.di.App;

/**
 * Shows the app-open ad when the app comes to the foreground (its first activity starts after all
 * were stopped, not by a configuration change), over the activity started last. Coming back from
 * a page the app itself opened (browser, share, store) skips it once; premium users never see it.
 */
public final class AppOpenAdLifecycle implements Application.ActivityLifecycleCallbacks {
    public final AppOpenAdManager manager;
    public Activity currentActivity;
    /**
     * Number of activities between onStart and onStop; 0 means nothing of the app is visible.
     */
    private int startedActivities;
    /**
     * Whether the last stopped activity was stopping for a configuration change, so the start of
     * its recreated activity is not taken as a return to the foreground.
     */
    private boolean changingConfigurations;

    public AppOpenAdLifecycle(AppOpenAdManager manager) {
        this.manager = manager;
    }

    public void onMoveToForeground() {
        // A skipped return re-arms both flags, so only this one return goes without an ad.
        if (!App.showAppOpenAd || App.externalActivityOpened) {
            App.showAppOpenAd = true;
            App.externalActivityOpened = false;
            return;
        }
        if (App.isPremium) {
            return;
        }
        manager.showAdIfAvailable(currentActivity, () -> Log.d(manager.app.tag, "onShowAdComplete."));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // An activity started by the ad itself does not become the one ads are shown over.
        if (!manager.showing) {
            currentActivity = activity;
        }
        // The post-increment compares the old count, so only a 0 to 1 change counts. Example:
        // stopped with count 1 to 0 by a rotation, then started again from 0; this is not a
        // foreground return.
        if (startedActivities++ == 0 && !changingConfigurations) {
            onMoveToForeground();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Recorded before the decrement so that the next onActivityStarted can tell a rotation
        // restart from a real return.
        changingConfigurations = activity.isChangingConfigurations();
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
