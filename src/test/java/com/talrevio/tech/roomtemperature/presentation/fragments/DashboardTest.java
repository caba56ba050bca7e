package com.talrevio.tech.roomtemperature.presentation.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.google.android.material.card.MaterialCardView;
import com.talrevio.tech.roomtemperature.R;
import com.talrevio.tech.roomtemperature.presentation.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.PrefsHelper;
import weatherapi.WeatherApiServer;

/** The dashboard for a user past onboarding, with location granted and held by the platform (Paris). */
@RunWith(AndroidJUnit4.class)
public class DashboardTest {
    private WeatherApiServer server;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        server = WeatherApiServer.start(0);
        System.setProperty("weather.api.url", server.baseUrl());
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("weather.api.url");
    }

    /** Launches the app as it runs, past the splash, and goes to the dashboard. */
    private void openDashboard(boolean locationHeld) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (locationHeld) {
            shadowOf(activity.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS",
                    "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
            LocationManager manager = activity.getSystemService(LocationManager.class);
            shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            Location paris = new Location(LocationManager.GPS_PROVIDER);
            paris.setLatitude(48.87);
            paris.setLongitude(2.33);
            paris.setTime(System.currentTimeMillis());
            shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, paris);
        }
        PrefsHelper.put("first_open", false);
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        nav().navigate(R.id.dashboardFragment);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private NavController nav() {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getNavController();
    }

    /** The dashboard's nested meter host. */
    private NavController meters() {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().findFragmentById(R.id.nav_host_dashboard)).getNavController();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Runs the main looper (timers, posted work) until the condition holds, the network answering meanwhile. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void showsTheWeatherOfTheHeldLocation() throws Exception {
        openDashboard(true);
        await(() -> text(R.id.locationText).equals("Paris,France"));
        assertTrue(text(R.id.overviewTemp).endsWith("°C"));
        assertTrue(text(R.id.overviewCondition).startsWith(",") && text(R.id.overviewCondition).length() > 1);
        assertEquals("Paris", text(R.id.viewCityName));
        await(() -> !text(R.id.sunrise).equals("5:00 AM"));
        assertTrue(text(R.id.sunrise), text(R.id.sunrise).matches("\\d\\d:\\d\\d AM"));
    }

    @Test
    public void airQualityCategoryAndAdviceFollowTheUsEpaIndex() throws Exception {
        openDashboard(true);
        await(() -> text(R.id.locationText).equals("Paris,France"));
        String json;
        try (InputStream in = new URL(server.baseUrl() + "current.json?key=k&q=48.87,2.33&aqi=yes").openStream()) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher index = Pattern.compile("\"us-epa-index\"\\s*:\\s*(\\d)").matcher(json);
        assertTrue(index.find());
        String[] categories = {"Good", "Moderate", "Unhealthy for sensitive group", "Unhealthy", "Very Unhealthy", "Hazardous"};
        String[] advice = {"Enjoy your usual outdoor activities.",
                "Sensitive individuals should consider reducing prolonged outdoor exertion.",
                "Sensitive groups should limit outdoor activities.",
                "Everyone should reduce or avoid prolonged outdoor exertion.",
                "Avoid outdoor activities; everyone may experience health effects",
                "Stay indoors and avoid all outdoor exertion"};
        int i = Integer.parseInt(index.group(1)) - 1;
        assertEquals(categories[i], text(R.id.viewAqiCategory));
        assertEquals(advice[i], text(R.id.viewAdvice));
        assertEquals(categories[i], text(R.id.viewAqiCategoryTwo));
    }

    @Test
    public void aFailedLoadShowsTheFailureTexts() throws Exception {
        server.stop();
        openDashboard(true);
        await(() -> text(R.id.locationText).equals("Tap to add location"));
        assertEquals("Failed", text(R.id.overviewTemp));
        assertEquals("Failed", text(R.id.feelsLike));
        assertEquals("--", text(R.id.viewCityName));
    }

    @Test
    public void meterTabsSwitchTheMeterAndHighlightTheChosenTab() throws Exception {
        openDashboard(true);
        await(() -> text(R.id.locationText).equals("Paris,France"));
        activity.findViewById(R.id.analogBtn).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        int selected = ContextCompat.getColor(activity, R.color.app_color);
        int other = ContextCompat.getColor(activity, R.color.white);
        assertEquals(R.id.analogMeter3Fragment, meters().getCurrentDestination().getId());
        assertEquals(selected, ((TextView) activity.findViewById(R.id.analogText)).getCurrentTextColor());
        assertEquals(other, ((TextView) activity.findViewById(R.id.digitalText)).getCurrentTextColor());
        assertEquals(other, ((MaterialCardView) activity.findViewById(R.id.analogBtn)).getCardBackgroundColor().getDefaultColor());

        activity.findViewById(R.id.thermameterBtn).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(R.id.dashboard_navigation_nav_graph, meters().getCurrentDestination().getParent().getId());
        assertEquals(selected, ((TextView) activity.findViewById(R.id.thermameterText)).getCurrentTextColor());
        assertEquals(other, ((TextView) activity.findViewById(R.id.analogText)).getCurrentTextColor());
    }

    private void clickAndIdle(android.view.View view) {
        view.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void drawerPremiumOpensThePremiumScreen() throws Exception {
        openDashboard(false);
        clickAndIdle(activity.findViewById(R.id.drawer));
        assertTrue(((androidx.drawerlayout.widget.DrawerLayout) activity.findViewById(R.id.navView).getParent())
                .isDrawerOpen(androidx.core.view.GravityCompat.START));
        clickAndIdle(activity.findViewById(R.id.premium));
        assertEquals(R.id.premiumFragment, nav().getCurrentDestination().getId());
    }

    @Test
    public void rateUsThanksForFewStarsAndOpensTheStoreForMany() throws Exception {
        openDashboard(false);
        clickAndIdle(activity.findViewById(R.id.rateUs));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((android.widget.RatingBar) dialog.findViewById(R.id.ratingDialog)).setRating(2);
        clickAndIdle(dialog.findViewById(R.id.tvFeedbackTitle));
        assertEquals("Thank you for rating us", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());

        clickAndIdle(activity.findViewById(R.id.rateUs));
        dialog = ShadowDialog.getLatestDialog();
        ((android.widget.RatingBar) dialog.findViewById(R.id.ratingDialog)).setRating(5);
        clickAndIdle(dialog.findViewById(R.id.tvFeedbackTitle));
        assertTrue(shadowOf(activity).getNextStartedActivity().getData().toString()
                .endsWith("details?id=" + activity.getPackageName()));
        assertTrue(PrefsHelper.sharedPreferences().getBoolean("hasRatedBefore", false));
    }

    @Test
    public void shareOffersTheStoreLinkAndPrivacyPolicyOpensThePage() throws Exception {
        openDashboard(false);
        clickAndIdle(activity.findViewById(R.id.share));
        android.content.Intent chooser = shadowOf(activity).getNextStartedActivity();
        android.content.Intent shared = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(android.content.Intent.EXTRA_TEXT).startsWith("Try this Amazing App"));

        clickAndIdle(activity.findViewById(R.id.privacyPolicy));
        assertEquals(activity.getString(R.string.privacyPolicy),
                shadowOf(activity).getNextStartedActivity().getData().toString());
    }

    @Test
    public void backShowsTheExitDialogAndNoKeepsTheApp() throws Exception {
        openDashboard(false);
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.noBtn).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(dialog.isShowing());
        assertEquals(R.id.dashboardFragment, nav().getCurrentDestination().getId());
    }
}
