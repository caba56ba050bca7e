/*
 * Drives city search against the TestWeather server: setup starts the server, and openSearch
 * builds the activity, holds a Paris location, skips onboarding, goes to the dashboard and waits
 * for its location text before tapping the change-location card. search types into the field and
 * waits until the result list shows rows, with await keeping the main looper running while the
 * network answers. Tests then pick rows, drive the free user's dialog, buy through BillingClient's
 * test answer, or use the current-location button, and teardown resets the billing answer, the
 * premium flag and the preferences so none carries over to another test.
 */
package com.talrevio.tech.roomtemperature.presentation.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.android.billingclient.api.BillingClient;
import com.talrevio.tech.roomtemperature.R;
import com.talrevio.tech.roomtemperature.TestWeather;
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates;
import com.talrevio.tech.roomtemperature.di.App;
import com.talrevio.tech.roomtemperature.presentation.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.util.PrefsHelper;

/** City search, opened from the dashboard's location card, the weather replacement answering. */
@RunWith(AndroidJUnit4.class)
public class SearchTest {
    /**
     * Kept so a test can pause the activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        // Started before each test so the dashboard and search calls have a server to answer them.
        TestWeather.start();
    }

    @After
    public void reset() {
        // Answering false again keeps a purchase made in one test from reaching later ones.
        BillingClient.answerForTest(false);
        // A static flag; left true, later tests would skip the free user's dialog.
        App.isPremium = false;
        // The app keeps its preferences in a static field, which outlives the test.
        PrefsHelper.sharedPreferences().edit().clear().commit();
    }

    /**
     * Past the splash to the dashboard, location granted and held by the platform (Paris), then the
     * location card → the search screen.
     */
    private void openSearch() throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Paris coordinates; the dashboard shows "Paris,France" once the server has answered for
        // them.
        TestWeather.holdLocation(activity, 48.87, 2.33);
        PrefsHelper.put("first_open", false);
        // first_open false sends the splash away from onboarding; six seconds of looper time
        // carries past the splash.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        // Goes straight to the dashboard rather than through the premium offer the splash leads
        // to.
        nav().navigate(R.id.dashboardFragment);
        idle();
        // Waiting for the location text proves the dashboard load finished before the test leaves
        // the screen.
        await(() -> locationText().equals("Paris,France"));
        click(R.id.changeLocation);
        assertEquals(R.id.searchFragment, nav().getCurrentDestination().getId());
    }

    private NavController nav() {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getNavController();
    }

    private void idle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /**
     * The id is looked up in the activity, so it must belong to a view on the current screen.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Runs the main looper (timers, posted work) until the condition holds, the network answering meanwhile. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    private String locationText() {
        return ((TextView) activity.findViewById(R.id.locationText)).getText().toString();
    }

    private RecyclerView results() {
        return activity.findViewById(R.id.rv_cities);
    }

    /**
     * getChildAt counts laid-out children, so i must be a row that is currently attached.
     */
    private String row(int i) {
        return ((TextView) results().getChildAt(i).findViewById(R.id.city_name)).getText().toString();
    }

    /** Types the query and waits for the debounced search's rows. */
    private void search(String query) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.et_city_name)).setText(query);
        // setText starts a delayed search; await runs looper time until the delay passes and rows
        // are attached.
        await(() -> results().isShown() && results().getChildCount() > 0);
    }

    @Test
    public void typingAPrefixListsTheMatchingPlaces() throws Exception {
        openSearch();
        search("Lon");
        // The server answers "Lon" with exactly these two places, in this order.
        assertEquals(2, results().getChildCount());
        assertEquals("London, United Kingdom", row(0));
        assertEquals("Long Beach, United States of America", row(1));
        // The loader must be hidden once the results are in.
        assertFalse(activity.findViewById(R.id.pb_loader).isShown());
    }

    @Test
    public void aFreeUsersPickShowsTheDialogAndTheAdChoiceAppliesThePlace() throws Exception {
        openSearch();
        search("Lon");
        // A free user's tap on London shows a dialog and keeps the search screen.
        results().getChildAt(0).findViewById(R.id.main_item).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(R.id.searchFragment, nav().getCurrentDestination().getId());
        // The ad stand-in never fills, so the place is applied once the interstitial gives up.
        dialog.findViewById(R.id.watchAd).performClick();
        await(() -> nav().getCurrentDestination().getId() == R.id.dashboardFragment);
        assertFalse(dialog.isShowing());
        // The dashboard writes "name,country" with no space, unlike the row's "name, country".
        await(() -> locationText().equals("London,United Kingdom"));
    }

    @Test
    public void theDialogsPremiumChoiceOpensThePremiumScreen() throws Exception {
        openSearch();
        search("Par");
        results().getChildAt(0).findViewById(R.id.main_item).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPremium).performClick();
        idle();
        assertEquals(R.id.premiumFragment, nav().getCurrentDestination().getId());
    }

    @Test
    public void aPremiumUsersPickGoesBackToTheDashboardShowingThePlace() throws Exception {
        // The billing test answer makes the purchase succeed and supplies the two price strings.
        BillingClient.answerForTest(true, "$0.99", "$3.99");
        openSearch();
        nav().navigate(R.id.premiumFragment);
        idle();
        // The subscription card's purchase sets App.isPremium at once, within the second of idle
        // time.
        click(R.id.subscriptionCard);
        assertTrue(App.isPremium);
        // Pops back from the premium screen to search, so the pick below is made as a premium
        // user.
        nav().popBackStack();
        idle();
        search("Ber");
        // A premium user's pick skips the dialog and returns straight to the dashboard.
        results().getChildAt(0).findViewById(R.id.main_item).performClick();
        idle();
        assertEquals(R.id.dashboardFragment, nav().getCurrentDestination().getId());
        await(() -> locationText().equals("Berlin,Germany"));
    }

    @Test
    public void currentLocationWithGpsOffAsksForTheLocationSettings() throws Exception {
        openSearch();
        // GPS goes off only after openSearch, so the dashboard still loaded with it on; txtPrem
        // then asks for a settings resolution and stays on search.
        shadowOf(activity.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        click(R.id.txtPrem);
        assertNotNull(shadowOf(activity).getLastIntentSenderRequest());
        assertEquals(R.id.searchFragment, nav().getCurrentDestination().getId());
    }

    @Test
    public void currentLocationWithGpsOnGoesBack() throws Exception {
        openSearch();
        // With GPS on, the current-location button pops back to the dashboard.
        click(R.id.txtPrem);
        assertEquals(R.id.dashboardFragment, nav().getCurrentDestination().getId());
    }

    @Test
    public void anEmptyQueryAfterPauseDoesNotReplaceTheResetResults() throws Exception {
        openSearch();
        search("Lon");
        // After the pause, 3 s of looper time, 500 ms of real time for work off the main thread
        // and one more second of looper time let any pending search complete.
        controller.pause();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Thread.sleep(500);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The search screen is the nav host's primary navigation fragment.
        SearchFragment fragment = (SearchFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        ApiStates state = fragment.getViewModel().searchState.getValue();
        // The state must be a Success holding an empty list, the results reset at pause, and no
        // empty-query search may have replaced it.
        assertTrue(state instanceof ApiStates.Success);
        assertTrue(((List<?>) ((ApiStates.Success) state).getData()).isEmpty());
    }
}
