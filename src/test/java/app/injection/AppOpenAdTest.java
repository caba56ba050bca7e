/*
 * Checks that a failed app-open load leaves nothing cached and no load in progress, and that
 * bringing the activity back to the foreground tries again.
 */
package app.injection;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.talrevio.tech.roomtemperature.di.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The app-open ad App asks for whenever the app comes to the foreground. */
@RunWith(AndroidJUnit4.class)
public class AppOpenAdTest {

    @Test
    public void failedLoadIsRetriedOnNextForeground() {
        App app = ApplicationProvider.getApplicationContext();
        // The stand-in never fills: each load ends in AdLoadListener's failure log.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        assertEquals(1, failedLoads(app));
        assertNull(App.appOpenAd);
        // loading is back to false once the failure has been handled.
        assertFalse(app.appOpenAdManager.loading);

        // Leaving and then re-entering the started state counts as a new foreground, which starts
        // a second load.
        controller.pause().stop();
        controller.start();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, failedLoads(app));
    }

    private static long failedLoads(App app) {
        // Counts every log line under App's tag that starts with onAdFailedToLoad.
        return ShadowLog.getLogsForTag(app.tag).stream().filter(l -> l.msg.startsWith("onAdFailedToLoad")).count();
    }
}
