/*
 * Robolectric tests that drive the application's own AdsManager with a Wi-Fi network reported,
 * then idle the main looper so load callbacks arrive. Each test checks the views and static flags
 * AdsManager leaves behind when a load fails or when the user is ads-free or premium.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdSize;
import com.talrevio.tech.roomtemperature.data.local.prefs.PreferencesManager;
import com.talrevio.tech.roomtemperature.di.App;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import kotlin.Unit;

/** Every ad path of AdsManager against the Mobile Ads stand-in, which never fills. */
@RunWith(AndroidJUnit4.class)
public class AdsManagerTest {
    private App app;
    private PreferencesManager prefs;
    private AdsManager adsManager;
    private FragmentActivity activity;
    private FrameLayout frame;
    private ShimmerFrameLayout shimmer;

    @Before
    public void setUp() {
        // Robolectric creates App as the application, so its onCreate has run and the managers are
        // set.
        app = ApplicationProvider.getApplicationContext();
        prefs = app.getPreferencesManager();
        adsManager = app.getAdsManager();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        frame = new FrameLayout(activity);
        shimmer = new ShimmerFrameLayout(activity);
        frame.addView(shimmer);
        // The connectivity service reports Wi-Fi on the active network, so AdsManager sees a
        // connection whenever it checks for one.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
    }

    @After
    public void tearDown() {
        // isPremium is static and outlives a test, so it is reset before the next one runs.
        App.isPremium = false;
    }

    @Test
    public void nativeAdFailedLoadStopsShimmerAndHidesFrame() {
        adsManager.loadNativeAd(activity, frame, NativeAdSize.MEDIUM_TYPE, "unit", shimmer);
        // The shimmer starts synchronously inside loadNativeAd, before any callback.
        assertTrue(shimmer.isShimmerStarted());

        // Running the queued main-thread work delivers the failed-load callback.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(shimmer.isShimmerStarted());
        assertEquals(View.GONE, frame.getVisibility());
    }

    @Test
    public void adsFreeAndPremiumUsersGetNoRequest() {
        prefs.put(PreferencesManager.Key.IS_APP_ADS_FREE, true);
        adsManager.loadNativeAd(activity, frame, NativeAdSize.MEDIA_SMALL, "unit", shimmer);
        // No idling is needed here: the ads-free check hides the frame synchronously.
        assertEquals(View.GONE, frame.getVisibility());

        // The preference is cleared so that the banner case tests isPremium alone.
        prefs.put(PreferencesManager.Key.IS_APP_ADS_FREE, false);
        App.isPremium = true;
        FrameLayout bannerFrame = new FrameLayout(activity);
        adsManager.loadBannerAd(activity, AdSize.BANNER, bannerFrame, "unit", shimmer);
        assertEquals(View.GONE, bannerFrame.getVisibility());
        assertEquals(0, bannerFrame.getChildCount());
        assertFalse(shimmer.isShimmerStarted());
    }

    @Test
    public void bannerFailedLoadHidesFrame() {
        adsManager.loadBannerAd(activity, AdSize.LARGE_BANNER, frame, "unit", shimmer);
        // The count is the shimmer added in setUp plus the one view that loadBannerAd adds.
        assertEquals(2, frame.getChildCount());

        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(shimmer.isShimmerStarted());
        assertEquals(View.GONE, frame.getVisibility());
    }

    @Test
    public void interstitialRunsActionOnceAfterFailedLoadAndDismissesDialog() {
        AtomicInteger done = new AtomicInteger();
        // The action counts its calls, so a second run would show up as 2.
        AdsManager.showInterstitialAd(adsManager, activity, null, () -> { done.incrementAndGet(); return Unit.INSTANCE; }, 6);
        assertTrue(adsManager.getLoadingDialog().isShowing());
        assertEquals(0, done.get());

        // Twenty seconds of looper time runs every task posted with a shorter delay, which covers
        // the load and any timeout within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));

        assertEquals(1, done.get());
        assertNull(adsManager.getLoadingDialog());
        assertTrue(App.interstitialSkipped);
    }

    @Test
    public void premiumUserGetsActionAtOnceWithoutDialog() {
        App.isPremium = true;
        AtomicInteger done = new AtomicInteger();
        AdsManager.showInterstitialAd(adsManager, activity, null, () -> { done.incrementAndGet(); return Unit.INSTANCE; }, 6);

        // No idling is needed: for a premium user the action runs synchronously inside
        // showInterstitialAd.
        assertEquals(1, done.get());
        assertNull(adsManager.getLoadingDialog());
    }
}
