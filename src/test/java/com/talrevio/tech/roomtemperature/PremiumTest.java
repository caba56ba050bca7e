/*
 * Drives the premium offer screen that a returning user reaches after the splash, and checks what
 * subscribing does under two billing answers. Each test launches MainActivity, passes the splash
 * in virtual time, then clicks through the offer while reading the static premium flag and the
 * stored IS_APP_PREMIUM preference. The billing answer, App.isPremium and the BillingManager
 * prices are static, so the teardown puts them back to an unpaid state. Without it, the purchase
 * test would leave later tests premium and showing its prices.
 */
package com.talrevio.tech.roomtemperature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.test.core.app.ActivityScenario;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.android.billingclient.api.BillingClient;
import com.talrevio.tech.roomtemperature.data.local.prefs.PreferencesManager;
import com.talrevio.tech.roomtemperature.di.App;
import com.talrevio.tech.roomtemperature.presentation.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.ads.BillingManager;
import app.util.PrefsHelper;

/** The premium offer as a returning user meets it: after the splash, behind the unpaid billing stand-in. */
@RunWith(AndroidJUnit4.class)
public class PremiumTest {
    @Before
    public void returningUser() throws Exception {
        // Starts the local weather server, or reuses it, and points the app's weather URL at it
        // before any activity launches.
        TestWeather.start();
        // A stored false skips onboarding, so the splash leads to the premium offer.
        PrefsHelper.put("first_open", false);
    }

    @After
    public void unpaidAgain() {
        BillingClient.answerForTest(false);
        App.isPremium = false;
        BillingManager.introPrice = "";
        BillingManager.recurringPrice = "";
    }

    private static ActivityScenario<MainActivity> openOffer() {
        ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class);
        // Six seconds pass the five-second splash. The caller owns the returned scenario and
        // closes it with try-with-resources.
        idle(6);
        return scenario;
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static int destination(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    private static boolean premiumPreference() {
        return App.instance.getPreferencesManager().getBoolean(PreferencesManager.Key.IS_APP_PREMIUM);
    }

    @Test
    public void offerShowsFixedWeeklyPriceAndCloseGoesOnToDashboard() {
        try (ActivityScenario<MainActivity> scenario = openOffer()) {
            scenario.onActivity(a -> {
                // With billing unpaid and no prices loaded, the fixed "$3.99/Week" text is
                // expected.
                assertEquals("$3.99/Week", ((TextView) a.findViewById(R.id.amountText)).getText().toString());
                a.findViewById(R.id.backBtn).performClick();
            });
            idle(1);
            scenario.onActivity(a -> assertEquals(R.id.dashboardFragment, destination(a)));
        }
    }

    @Test
    public void offerOpenedFromDashboardClosesBackToIt() {
        try (ActivityScenario<MainActivity> scenario = openOffer()) {
            // Closes the offer the splash opened, so the dashboard and its premium button are on
            // screen. The two seconds give that screen time to settle.
            scenario.onActivity(a -> a.findViewById(R.id.backBtn).performClick());
            idle(2);
            scenario.onActivity(a -> a.findViewById(R.id.premium_btn).performClick());
            idle(1);
            scenario.onActivity(a -> {
                assertEquals(R.id.premiumFragment, destination(a));
                a.findViewById(R.id.backBtn).performClick();
            });
            idle(1);
            scenario.onActivity(a -> assertEquals(R.id.dashboardFragment, destination(a)));
        }
    }

    @Test
    public void subscribeWithUnpaidBillingLeavesUserFree() {
        try (ActivityScenario<MainActivity> scenario = openOffer()) {
            scenario.onActivity(a -> a.findViewById(R.id.subscriptionCard).performClick());
            // The toast is already recorded by the click itself, before the looper is idled.
            assertEquals("Please Wait...", ShadowToast.getTextOfLatestToast());
            idle(1);
            assertFalse(App.isPremium);
            assertFalse(premiumPreference());
        }
    }

    @Test
    public void purchaseReportedByBillingMakesUserPremium() {
        // Billing now reports a purchase with the prices "$0.99" and "$3.99". The offer must show
        // them as "$0.99/Week for one week" and "then $3.99/Week".
        BillingClient.answerForTest(true, "$0.99", "$3.99");
        try (ActivityScenario<MainActivity> scenario = openOffer()) {
            scenario.onActivity(a -> {
                assertEquals("$0.99/Week for one week", ((TextView) a.findViewById(R.id.amountText)).getText().toString());
                assertEquals("then $3.99/Week", ((TextView) a.findViewById(R.id.discountPrice)).getText().toString());
                a.findViewById(R.id.subscriptionCard).performClick();
            });
            idle(1);
            // After one idle second, both the in-memory flag and the stored preference must read
            // premium.
            assertTrue(App.isPremium);
            assertTrue(premiumPreference());
        }
    }
}
