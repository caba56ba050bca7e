/*
 * Walks a first open through Robolectric: setup clears the preferences so the app has no
 * first_open flag, idles past the splash and asserts the onboarding destination, so every test
 * starts on page 0. Page views are reached through the onboarding fragment's child manager, where
 * FragmentStateAdapter tags each page "f" plus its position, and click gives one second of looper
 * time after each tap so page changes, dialogs and navigation settle. The permission tests call
 * page one's requestLocationPermission directly, then read Robolectric's shadows for dialogs,
 * permission requests, started activities and intent-sender requests.
 */
package com.talrevio.tech.roomtemperature.presentation.fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.talrevio.tech.roomtemperature.R;
import com.talrevio.tech.roomtemperature.data.local.prefs.PreferenceUtils;
import com.talrevio.tech.roomtemperature.presentation.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboIntentSender;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.util.PrefsHelper;

/** A first open: splash, then the three onboarding pages, and page 1's location permission chain. */
@RunWith(AndroidJUnit4.class)
public class OnboardingTest {
    /**
     * Plain permission strings; the request test expects them in the order fine, then coarse.
     */
    private static final String FINE = "android.permission.ACCESS_FINE_LOCATION";
    private static final String COARSE = "android.permission.ACCESS_COARSE_LOCATION";
    /**
     * Kept so a test can recreate the activity; the activity field must be read again after that.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void openOnboarding() {
        // Cleared before the activity is built so the splash finds no first_open flag and routes
        // to onboarding.
        PreferenceUtils.sharedPref.edit().clear().commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Six seconds of looper time carries the app past the splash.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals(R.id.boardingFragment, nav().getCurrentDestination().getId());
    }

    @After
    public void clearPrefs() {
        PreferenceUtils.sharedPref.edit().clear().commit();
    }

    private NavController nav() {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getNavController();
    }

    /** The onboarding screen's pages live in its own fragment manager. */
    private Fragment pageFragment(int position) {
        // Goes nav host, then its primary fragment (the onboarding screen), then that screen's
        // child manager; a page the pager has not created yet is not found, and page() then fails.
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getChildFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().findFragmentByTag("f" + position);
    }

    private View page(int position) {
        // requireView throws if the page fragment exists but has no view yet.
        return pageFragment(position).requireView();
    }

    private int currentPage() {
        // The pager's current item is the visible page index, 0 to 2.
        return ((androidx.viewpager2.widget.ViewPager2) activity.findViewById(R.id.intro_img)).getCurrentItem();
    }

    /**
     * Static helper, so it taps whatever view it is given, on any page or dialog.
     */
    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /**
     * Finishing must write first_open as false and land on the premium screen with fromSplash true
     * in its arguments.
     */
    private void assertFinished() {
        assertFalse(PrefsHelper.sharedPreferences().getBoolean("first_open", true));
        assertEquals(R.id.premiumFragment, nav().getCurrentDestination().getId());
        assertTrue(nav().getCurrentBackStackEntry().getArguments().getBoolean("fromSplash"));
    }

    @Test
    public void nextAndBackWalkThePagesAndNextOnTheLastFinishes() {
        // Next on page 0 moves to page 1, and bg_onboard_thre on page 1 acts as back to page 0.
        click(page(0).findViewById(R.id.next_arrow_one));
        assertEquals(1, currentPage());
        click(page(1).findViewById(R.id.bg_onboard_thre));
        assertEquals(0, currentPage());
        click(page(0).findViewById(R.id.next_arrow_one));
        click(page(1).findViewById(R.id.next_arrow));
        assertEquals(2, currentPage());

        // Next on the last page opens a dialog, and only its OK finishes onboarding.
        click(page(2).findViewById(R.id.next_arrow));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.okBtn));
        assertFinished();
    }

    @Test
    public void pagesTheSystemRecreatesStillGoOnAndBack() {
        click(page(0).findViewById(R.id.next_arrow_one));
        click(page(1).findViewById(R.id.next_arrow));
        // recreate destroys and rebuilds the activity, so the field is re-read; the pager must
        // come back on page 2 and the rebuilt page fragments must still answer taps.
        controller.recreate();
        activity = controller.get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(2, currentPage());
        click(page(2).findViewById(R.id.bg_onboard_thre));
        assertEquals(1, currentPage());
        click(page(1).findViewById(R.id.next_arrow));
        assertEquals(2, currentPage());
    }

    @Test
    public void skipShowsTheOneButtonDialogThenFinishes() {
        click(page(0).findViewById(R.id.skip_button_one));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog cannot be cancelled, so OK is its only exit.
        assertFalse(shadowOf(dialog).isCancelable());
        click(dialog.findViewById(R.id.okBtn));
        assertFinished();
    }

    private OnboardoneFragment pageOne() {
        return (OnboardoneFragment) pageFragment(0);
    }

    @Test
    public void withoutPermissionTheRationaleDialogRequestsFineAndCoarse() {
        // Without granted permissions the first step is the rationale dialog; its OK requests fine
        // and coarse together.
        pageOne().requestLocationPermission();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.okBtn));
        assertArrayEquals(new String[] {FINE, COARSE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    /** Denied: the code only asks shouldShowRequestPermissionRationale, so no further dialog or screen shows. */
    @Test
    public void deniedLocationShowsNothingFurther() {
        pageOne().requestLocationPermission();
        Dialog rationale = ShadowDialog.getLatestDialog();
        click(rationale.findViewById(R.id.okBtn));
        // The last request carries the request code and permission list that the denial below is
        // answered with.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Drops activities started earlier, so the null check below sees only what the denial
        // starts.
        shadowOf(activity).clearNextStartedActivities();
        // -1 is PackageManager.PERMISSION_DENIED, reported for both permissions.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {-1, -1});
        ShadowLooper.idleMainLooper();
        // The latest dialog being the same rationale, now closed, proves no new dialog was made.
        assertSame(rationale, ShadowDialog.getLatestDialog());
        assertFalse(rationale.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(shadowOf(activity).getLastIntentSenderRequest());
    }

    @Test
    public void refusingTheRationaleLeadsThroughTheCardDialogToLocationSettings() {
        pageOne().requestLocationPermission();
        // Cancel on the rationale opens a second dialog, whose OK starts the location source
        // settings for a result.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.cancelBtn));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.okBtn));
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS,
                shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void grantedWithGpsOffAsksForTheLocationSettingsResolution() {
        // Granting both permissions up front skips the rationale; with GPS off, the location check
        // asks for a resolution instead.
        shadowOf(activity.getApplication()).grantPermissions(FINE, COARSE);
        shadowOf(activity.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        pageOne().requestLocationPermission();
        ShadowLooper.idleMainLooper();
        // The resolution arrives as an IntentSender; Robolectric's RoboIntentSender wraps a
        // PendingIntent whose saved intent carries the settings action.
        RoboIntentSender sender = (RoboIntentSender) shadowOf(activity).getLastIntentSenderRequest().intentSender;
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS,
                shadowOf(sender.getPendingIntent()).getSavedIntent().getAction());
    }
}
