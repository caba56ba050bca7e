/*
 * Exercises the dashboard after the real start path: MainActivity is built, the splash runs out in
 * virtual time, and the premium offer is closed with back. Tests then read views, click controls,
 * and check the NavController's current destination along with Robolectric's latest toast, dialog
 * and started intent. Weather arrives over HTTP from the local server on other threads. For that
 * reason, await alternates main-looper idling with short real sleeps until a view shows the
 * expected text.
 */
package com.talrevio.tech.roomtemperature.presentation.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.google.android.material.card.MaterialCardView;
import com.talrevio.tech.roomtemperature.R;
import com.talrevio.tech.roomtemperature.TestWeather;
import com.talrevio.tech.roomtemperature.presentation.activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.PrefsHelper;

/** The dashboard of a user past onboarding, reached from the premium offer, with a location held by the platform (Paris). */
@RunWith(AndroidJUnit4.class)
public class DashboardTest {
    /**
     * Set by openDashboard, which must therefore run first in each test; every helper below
     * reaches views and fragments through it.
     */
    private MainActivity activity;

    /** The preferences outlive a test here (PreferenceUtils keeps the first App's), so the next test starts fresh. */
    @After
    public void forgetThePreferences() {
        PrefsHelper.sharedPreferences().edit().clear().commit();
    }

    /** Starts the app as it runs: splash, premium offer, closed by back, then the dashboard. */
    private void openDashboard(boolean locationHeld, String weatherUrl) {
        // Set before the activity is built, ahead of any weather request the app makes.
        System.setProperty("weather.api.url", weatherUrl);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (locationHeld) {
            // Places the Paris coordinates before the splash ends, so the dashboard finds a
            // permitted, enabled GPS fix.
            TestWeather.holdLocation(activity, 48.87, 2.33);
        }
        // Written while the splash is still counting down. first_open false sends the user to the
        // premium offer. The widget flag set to true keeps the add-widget prompt out of tests that
        // do not ask for it.
        PrefsHelper.put("first_open", false);
        PrefsHelper.put("hasShownAddWidgetDialogOnce", true);
        idle(6);
        assertEquals(R.id.premiumFragment, nav().getCurrentDestination().getId());
        // Pressing back on the offer that the splash opened leads on to the dashboard, as the next
        // assertion requires.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(1);
        assertEquals(R.id.dashboardFragment, nav().getCurrentDestination().getId());
    }

    private void openDashboard(boolean locationHeld) throws Exception {
        // Uses the local server's address, which start also reinstalls as the system property.
        openDashboard(locationHeld, TestWeather.start());
    }

    private static void idle(int seconds) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    private NavController nav() {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getNavController();
    }

    /**
     * The primary navigation fragment of the host's child manager is the screen currently shown,
     * and the cast throws if that screen is not the dashboard.
     */
    private DashboardFragment dashboard() {
        return (DashboardFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // One virtual second lets a navigation or dialog posted by the click run before the caller
        // asserts.
        idle(1);
    }

    /** Runs the main looper (timers, posted work) until the condition holds, the network answering meanwhile. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 200 rounds of 100 ms on the looper plus 25 ms of real sleep; the sleep
        // gives network threads time to deliver. After about five real seconds, the final assert
        // fails the test.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void showsTheWeatherAndSunriseOfTheHeldLocation() throws Exception {
        openDashboard(true);
        // The location text joins city and country with a comma and no space.
        await(() -> text(R.id.locationText).equals("Paris,France"));
        assertTrue(text(R.id.overviewTemp).endsWith("°C"));
        assertTrue(text(R.id.overviewCondition).startsWith(",") && text(R.id.overviewCondition).length() > 1);
        assertEquals("Paris", text(R.id.viewCityName));
        assertEquals("France", text(R.id.viewCountryName));
        // The sunrise view first holds "5:00 AM". The test waits for it to change and then
        // requires a two-digit hour, with the actual text as the failure message.
        await(() -> !text(R.id.sunrise).equals("5:00 AM"));
        assertTrue(text(R.id.sunrise), text(R.id.sunrise).matches("\\d\\d:\\d\\d AM"));
    }

    @Test
    public void airQualityCategoryAndAdviceFollowTheUsEpaIndex() throws Exception {
        openDashboard(true);
        await(() -> text(R.id.locationText).equals("Paris,France"));
        String json;
        // Fetches the current weather for the same coordinates straight from the server, so the
        // expectation comes from the same answer the app received.
        try (InputStream in = new URL(TestWeather.start() + "current.json?key=k&q=48.87,2.33&aqi=yes").openStream()) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Only a single digit after "us-epa-index" is captured, so the index read is between 1 and
        // 9, and the arrays below cover 1 to 6.
        Matcher index = Pattern.compile("\"us-epa-index\"\\s*:\\s*(\\d)").matcher(json);
        assertTrue(index.find());
        String[] categories = {"Good", "Moderate", "Unhealthy for sensitive group", "Unhealthy", "Very Unhealthy", "Hazardous"};
        int[] lowest = {45, 90, 131, 180, 250, 350};
        int[] highest = {50, 100, 150, 200, 300, 500};
        // The index is one-based. For example, an index of 3 gives i = 2, the category "Unhealthy
        // for sensitive group", and a shown value that must lie between 131 and 150.
        int i = Integer.parseInt(index.group(1)) - 1;
        assertEquals(categories[i], text(R.id.viewAqiCategory));
        assertEquals(categories[i], text(R.id.viewAqiCategoryTwo));
        assertEquals(text(R.id.viewAdvice), text(R.id.viewAdviceTwo));
        int value = Integer.parseInt(text(R.id.viewAqiValue));
        assertTrue(value + " in category " + (i + 1), lowest[i] <= value && value <= highest[i]);
    }

    @Test
    public void aFailedLoadShowsTheFailureTexts() throws Exception {
        // The load against this address fails, and the dashboard must show its failure texts in
        // place of weather.
        openDashboard(true, "http://127.0.0.1:9/v1/");
        await(() -> text(R.id.locationText).equals("Tap to add location"));
        assertEquals("Failed", text(R.id.overviewTemp));
        assertEquals("Failed", text(R.id.feelsLike));
        assertEquals("--", text(R.id.viewCityName));
        await(() -> text(R.id.sunrise).equals("--"));
    }

    @Test
    public void theFirstSixHoursOpenTheDetailAndLaterOnesPremium() throws Exception {
        openDashboard(true);
        RecyclerView hours = activity.findViewById(R.id.rvForecaster);
        // All 24 hourly items must be in the adapter before any holders are made.
        await(() -> hours.getAdapter() != null && hours.getAdapter().getItemCount() == 24);
        // Creates and binds a holder directly instead of finding a laid-out child, so the test
        // does not depend on which rows the RecyclerView has drawn. Position 1 is the second hour.
        RecyclerView.ViewHolder second = hours.getAdapter().createViewHolder(hours, 0);
        hours.getAdapter().bindViewHolder(second, 1);
        second.itemView.performClick();
        idle(1);
        assertEquals(R.id.forecastFragment, nav().getCurrentDestination().getId());

        nav().popBackStack();
        idle(1);
        // Popping back recreates the dashboard's views, so the RecyclerView and its adapter are
        // looked up again.
        RecyclerView again = activity.findViewById(R.id.rvForecaster);
        await(() -> again.getAdapter() != null);
        RecyclerView.ViewHolder seventh = again.getAdapter().createViewHolder(again, 0);
        // Position 6 is the seventh hour. Its temperature is hidden as "--", and a click leads to
        // the premium offer instead of the detail.
        again.getAdapter().bindViewHolder(seventh, 6);
        assertEquals("--", ((TextView) seventh.itemView.findViewById(R.id.temp)).getText().toString());
        seventh.itemView.performClick();
        idle(1);
        assertEquals(R.id.premiumFragment, nav().getCurrentDestination().getId());
    }

    @Test
    public void meterTabsSwitchTheMeterAndHighlightTheChosenTab() throws Exception {
        openDashboard(true);
        await(() -> text(R.id.locationText).equals("Paris,France"));
        click(R.id.analogBtn);
        // The meters live in a second NavHostFragment nested inside the dashboard, so their
        // destinations are read from that host's own controller.
        NavController meters = ((NavHostFragment) dashboard().getChildFragmentManager()
                .findFragmentById(R.id.nav_host_dashboard)).getNavController();
        int selected = ContextCompat.getColor(activity, R.color.app_color);
        int other = ContextCompat.getColor(activity, R.color.white);
        assertEquals(R.id.analogMeter3Fragment, meters.getCurrentDestination().getId());
        assertEquals(selected, ((TextView) activity.findViewById(R.id.analogText)).getCurrentTextColor());
        assertEquals(other, ((TextView) activity.findViewById(R.id.digitalText)).getCurrentTextColor());
        // The chosen tab is marked by its text colour, while its card background stays white like
        // the others.
        assertEquals(other, ((MaterialCardView) activity.findViewById(R.id.analogBtn)).getCardBackgroundColor().getDefaultColor());

        click(R.id.thermameterBtn);
        // For the thermometer tab, only the parent graph is checked, not a particular destination.
        assertEquals(R.id.dashboard_navigation_nav_graph, meters.getCurrentDestination().getParent().getId());
        assertEquals(selected, ((TextView) activity.findViewById(R.id.thermameterText)).getCurrentTextColor());
        assertEquals(other, ((TextView) activity.findViewById(R.id.analogText)).getCurrentTextColor());
    }

    @Test
    public void drawerOpensAndItsPremiumItemOpensThePremiumScreen() throws Exception {
        openDashboard(false);
        click(R.id.drawer);
        activity.getWindow().getDecorView().draw(new Canvas()); // a frame: the drawer settles open
        idle(1);
        assertTrue(((DrawerLayout) activity.findViewById(R.id.navView).getParent()).isDrawerOpen(GravityCompat.START));
        click(R.id.premium);
        assertEquals(R.id.premiumFragment, nav().getCurrentDestination().getId());
    }

    @Test
    public void rateUsThanksForFewStarsAndOpensTheStoreForMany() throws Exception {
        openDashboard(false);
        click(R.id.rateUs);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingDialog)).setRating(2);
        // A rating of 2 submitted through tvFeedbackTitle only thanks the user and closes the
        // dialog.
        dialog.findViewById(R.id.tvFeedbackTitle).performClick();
        idle(1);
        assertEquals("Thank you for rating us", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());

        click(R.id.rateUs);
        dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingDialog)).setRating(5);
        dialog.findViewById(R.id.tvFeedbackTitle).performClick();
        idle(1);
        // A rating of 5 instead starts an activity whose data URI ends with the details path for
        // this package, and it records hasRatedBefore.
        assertTrue(shadowOf(activity).getNextStartedActivity().getData().toString()
                .endsWith("details?id=" + activity.getPackageName()));
        assertTrue(PrefsHelper.sharedPreferences().getBoolean("hasRatedBefore", false));
    }

    @Test
    public void shareOffersTheStoreLinkAndPrivacyPolicyOpensThePage() throws Exception {
        openDashboard(false);
        click(R.id.share);
        // The started intent wraps the share intent in EXTRA_INTENT, so the text is read from the
        // inner one.
        Intent shared = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith("Try this Amazing App"));

        click(R.id.privacyPolicy);
        assertEquals(activity.getString(R.string.privacyPolicy),
                shadowOf(activity).getNextStartedActivity().getData().toString());
    }

    @Test
    public void shortcutsReachTheirScreens() throws Exception {
        openDashboard(false);
        // Each pair is a view to click and the destination it must reach. The view's resource name
        // serves as the failure message, and popping back returns to the dashboard before the next
        // pair.
        int[][] shortcuts = {{R.id.premium_btn, R.id.premiumFragment}, {R.id.changeLocation, R.id.searchFragment},
                {R.id.locationText, R.id.searchFragment}, {R.id.marineCard, R.id.marineWeatherFragment}};
        for (int[] shortcut : shortcuts) {
            click(shortcut[0]);
            assertEquals(activity.getResources().getResourceName(shortcut[0]), shortcut[1], nav().getCurrentDestination().getId());
            nav().popBackStack();
            idle(1);
        }
    }

    @Test
    public void theBackgroundIsRainForRainCodesElseDayOrNightByTheHour() throws Exception {
        openDashboard(false);
        View root = activity.findViewById(R.id.bgLayout);
        // Computed with DashboardFragment.isDayTime when the test runs, so the expectation follows
        // the hour of the run.
        int dayOrNight = DashboardFragment.isDayTime() ? R.drawable.day_bg : R.drawable.night_bg;
        // The first two codes expect rain_bg; the rest, null included, expect the day or night
        // background.
        Integer[] codes = {1183, 1276, null, 1003, 1000, 1282};
        int[] backgrounds = {R.drawable.rain_bg, R.drawable.rain_bg, dayOrNight, dayOrNight, dayOrNight, dayOrNight};
        for (int i = 0; i < codes.length; i++) {
            DashboardFragment.updateBackground(dashboard(), codes[i]);
            // The shadow records which drawable resource the background was created from.
            assertEquals("code " + codes[i], backgrounds[i], shadowOf(root.getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void backShowsTheExitDialogAndNoKeepsTheApp() throws Exception {
        openDashboard(false);
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.noBtn).performClick();
        idle(1);
        assertFalse(dialog.isShowing());
        assertEquals(R.id.dashboardFragment, nav().getCurrentDestination().getId());
    }

    @Test
    public void theAddWidgetPromptComesOnceOnAnOpeningOfTheDashboard() throws Exception {
        openDashboard(false);
        // With the flag cleared, going to the premium screen and back to the dashboard must bring
        // the widget prompt. Three idle seconds let it reach its toast and store the flag as true.
        PrefsHelper.put("hasShownAddWidgetDialogOnce", false);
        click(R.id.premium_btn);
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(3);
        assertTrue(ShadowToast.showedToast("Widget added to home screen!"));
        assertTrue(PrefsHelper.sharedPreferences().getBoolean("hasShownAddWidgetDialogOnce", false));

        // A second return to the dashboard must add no toast, since the flag is now stored as
        // true.
        int shown = ShadowToast.shownToastCount();
        click(R.id.premium_btn);
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(3);
        assertEquals(shown, ShadowToast.shownToastCount());
    }
}
