/*
 * Runs the onboarding flow: a ViewPager2 of pages with a skip button and a native ad below it.
 * onCreateView builds a new OnboardingPagerAdapter and hands it three BoardingActions as page
 * actions, wires skip, and asks the app's AdsManager for an ad if the App instance exists.
 * onViewCreated then replaces any earlier page change callback with a new one. completeOnboarding
 * clears the first_open preference before navigating on with a fromSplash flag.
 */
package com.talrevio.tech.roomtemperature.presentation.fragments;

import kotlin.LazyKt;

import kotlin.Lazy;

import app.ui.adapter.OnboardingPageChangeCallback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talrevio.tech.roomtemperature.R;
import com.talrevio.tech.roomtemperature.di.App;


import app.ui.binding.BoardingBinding;

import kotlin.jvm.internal.Intrinsics;

import app.ads.AdsManager;
import app.ads.NativeAdSize;

import app.ui.adapter.OnboardingPagerAdapter;

import app.callbacks.AdActionCallback;

import app.util.PrefsHelper;

import app.view.ViewHelpers;
import app.weather.ui.BoardingActions;
import app.weather.ui.BoardingSkipListener;

/**
 * Onboarding screen. Unlike the meter fragments it is not a GeneratedComponentManager, so it has no
 * attach-time injection.
 */
public final class BoardingFragment extends Fragment {

    /**
     * Assigned a new adapter on every onCreateView, so it always belongs to the current view.
     */
    public OnboardingPagerAdapter screenSlidePagerAdapter;
    /** The page change callback of the current view, taken off when the next view adds its own. */
    private OnboardingPageChangeCallback pageChangeCallback;
    /**
     * The Lazy lives as long as the fragment, so the same binding object is returned across view
     * recreations.
     */
    public final Lazy binding$delegate = LazyKt.lazy(new BoardingActions(this, 3));

    public final BoardingBinding getBinding() {
        return (BoardingBinding) binding$delegate.getValue();
    }

    // Marks onboarding as done and navigates on, flagged as coming from the splash screen
    public final void completeOnboarding() {
        // The preference is written before navigation starts, so the flag is already false by the
        // time the next screen appears.
        PrefsHelper.putValue("first_open", Boolean.FALSE);
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromSplash", true);
        ViewHelpers.navigateFrom(this, 2131361855, 2131361973, bundle);
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FrameLayout adFrame = getBinding().adFrame;
        Intrinsics.checkNotNullExpressionValue(adFrame, "adFrame");
        ViewHelpers.applySystemBarMargins(adFrame, false, true);
        // requireActivity throws if the fragment is not attached; the activity is used below for
        // the ad request.
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // Tags 0, 1 and 2 give the adapter three distinct actions from the same class; tag 3 is
        // the binding initializer above.
        BoardingActions finishAction = new BoardingActions(this, 0);
        BoardingActions secondPageAction = new BoardingActions(this, 1);
        BoardingActions thirdPageAction = new BoardingActions(this, 2);
        // A new adapter is built on every onCreateView. Its pages are this fragment's children.
        this.screenSlidePagerAdapter = new OnboardingPagerAdapter(this,
                finishAction, secondPageAction, thirdPageAction);
        ViewPager2 viewPager = getBinding().viewPager;
        OnboardingPagerAdapter adapter = this.screenSlidePagerAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screenSlidePagerAdapter");
            throw null;
        }
        viewPager.setAdapter(adapter);
        // Always starts on the first page, even when the view is recreated.
        getBinding().viewPager.setCurrentItem(0);
        TextView skipper = getBinding().skiper;
        Intrinsics.checkNotNullExpressionValue(skipper, "skiper");
        // Skip has its own listener class, separate from the three page actions given to the
        // adapter.
        ViewHelpers.setOnClick(skipper, new BoardingSkipListener(this));
        App app = App.instance;
        // If App.instance is null, no ad is requested and adFrame and shimmerLayout are left as
        // inflated.
        if (app != null) {
            AdsManager adsManager = app.getAdsManager();
            FragmentActivity hostActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(hostActivity, "requireActivity(...)");
            FrameLayout adContainer = getBinding().adFrame;
            NativeAdSize adSize = NativeAdSize.MEDIA_SMALL;
            // The ad unit comes from a string resource, so it changes in resources rather than in
            // this code.
            String adLabel = getString(R.string.adUnitNative);
            Intrinsics.checkNotNullExpressionValue(adLabel, "getString(...)");
            ShimmerFrameLayout shimmerLayout = getBinding().shimmerLayout;
            Intrinsics.checkNotNullExpressionValue(shimmerLayout, "shimmerLayout");
            adsManager.loadNativeAd(hostActivity, adContainer, adSize, adLabel, shimmerLayout);
        }
        return getBinding().root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so this back-press handler is registered again each time the
        // fragment comes back to the foreground.
        ViewHelpers.onBackPressed(this, new AdActionCallback(2));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ViewPager2 viewPager = getBinding().viewPager;
        // Each onViewCreated call adds a new callback instance in place of the last view's.
        OnboardingPageChangeCallback callback = new OnboardingPageChangeCallback(1);
        // Null only for the first view; after that, the previous view's callback is removed before
        // the new one is stored.
        if (this.pageChangeCallback != null) {
            viewPager.unregisterOnPageChangeCallback(this.pageChangeCallback);
        }
        this.pageChangeCallback = callback;
        // Registers the page change callback directly in the pager's callback list
        viewPager.registerOnPageChangeCallback(callback);
    }

}
