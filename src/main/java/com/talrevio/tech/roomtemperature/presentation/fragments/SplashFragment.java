/*
 * Shows the splash screen. When the application instance exists, onCreateView requests a banner ad
 * into the binding's frame with its shimmer placeholder. It then starts SplashLifecycleWaiter in a
 * coroutine and returns the binding's root.
 */
package com.talrevio.tech.roomtemperature.presentation.fragments;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.LazyKt;

import kotlin.Lazy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdSize;
import com.talrevio.tech.roomtemperature.R;
import com.talrevio.tech.roomtemperature.di.App;

import app.ui.binding.ShimmerCardBinding;

import app.ads.AdsManager;

import app.weather.SplashBindingInitializer;

import app.weather.ui.SplashLifecycleWaiter;

public final class SplashFragment extends Fragment {
  public final Lazy binding =
      LazyKt.<ShimmerCardBinding>lazy(new SplashBindingInitializer(this, 1));

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    App appInstance = App.instance;

    // With no application instance the banner is skipped and only the waiter runs.
    if (appInstance != null) {
      AdsManager ads = appInstance.getAdsManager();
      FragmentActivity activity = this.requireActivity();
      AdSize adSize = AdSize.BANNER;
      // Each getValue returns the one cached binding, so the frame, shimmer and root below all
      // come from the same layout.
      FrameLayout adFrameBanner = ((ShimmerCardBinding)this.binding.getValue()).frame;
      String bannerId = this.getString(R.string.adUnitBanner);
      ShimmerFrameLayout shimmer = ((ShimmerCardBinding)this.binding.getValue()).shimmer;
      ads.loadBannerAd(activity, adSize, adFrameBanner, bannerId, shimmer);
    }

    // Launched in the fragment's lifecycle scope, so await keeps running after the view is gone
    // and is cancelled only when the fragment is destroyed.
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SplashLifecycleWaiter(this).await(continuation));
    return ((ShimmerCardBinding)this.binding.getValue()).root;
  }
}
