/*
 * Checks where a fresh launch of MainActivity goes once the splash has run, depending on the
 * stored "first_open" flag, and that the splash stays up when its banner fails. Each test launches
 * the activity through ActivityScenario and moves Robolectric's paused main looper forward in
 * virtual time, so no test waits in real time.
 */
package com.talrevio.tech.roomtemperature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.navigation.Navigation;
import androidx.test.core.app.ActivityScenario;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.talrevio.tech.roomtemperature.data.local.prefs.PreferenceUtils;
import com.talrevio.tech.roomtemperature.presentation.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

import app.util.PrefsHelper;

/** The start: App → MainActivity → splash, and where the splash goes after its five seconds. */
@RunWith(AndroidJUnit4.class)
public class AppStartTest {
    /** PreferenceUtils keeps one SharedPreferences for the whole run: start from a first launch. */
    @Before
    public void firstLaunch() {
        PreferenceUtils.sharedPref.edit().clear().commit();
    }

    private static int destinationAfterSplash() {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            // Lambdas passed to onActivity cannot assign locals, so the two destination ids go
            // into this array: slot 0 before the splash timer, slot 1 after it.
            int[] ids = new int[2];
            scenario.onActivity(a -> ids[0] = Navigation.findNavController(a, R.id.nav_host_fragment).getCurrentDestination().getId());
            assertEquals("the splash shows first", R.id.navigation_nav_graph, ids[0]);
            // Six virtual seconds carry the main looper past the splash's five-second delay, so
            // the navigation it posts has run before the second read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            scenario.onActivity(a -> ids[1] = Navigation.findNavController(a, R.id.nav_host_fragment).getCurrentDestination().getId());
            return ids[1];
        }
    }

    @Test
    public void firstOpenGoesFromSplashToOnboarding() {
        // the app keeps its preferences object for the whole run, so earlier tests' writes stay in it
        PrefsHelper.sharedPreferences().edit().remove("first_open").commit();
        // With no "first_open" value stored, the launch counts as the first one and must end on
        // onboarding.
        assertEquals(R.id.boardingFragment, destinationAfterSplash());
    }

    @Test
    public void laterOpenGoesFromSplashToPremiumOffer() {
        // A stored false marks a returning user, whom the splash sends to the premium offer
        // instead.
        PrefsHelper.put("first_open", false);
        assertEquals(R.id.premiumFragment, destinationAfterSplash());
    }

    @Test
    public void splashStaysShownWhenItsBannerFails() {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            // One second is still inside the splash. The banner frame must be gone while its
            // parent stays visible.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            scenario.onActivity(a -> {
                View banner = a.findViewById(R.id.ad_frame_banner);
                assertEquals(View.GONE, banner.getVisibility());
                assertTrue(((View) banner.getParent()).isShown());
            });
        }
    }
}
