package com.talrevio.tech.roomtemperature.presentation.fragments;

import Q.d_2;

import U3.C0_2;

import W5.m_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Y_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.talrevio.tech.roomtemperature.R;
import com.talrevio.tech.roomtemperature.di.App;

import app.ui.binding.DashboardBinding;

import app.ui.adapter.ForecastAdapter;

import app.ads.AdSize2;
import app.ads.AdsManager;

import app.weather.ui.WeatherForecastClickHandler;
import app.weather.ui.WeatherForecastLaunchers;
import app.weather.ui.WeatherForecastSupplier;
import app.weather.ui.FragmentActivityStoreProvider;

import app.weather2.WeatherViewModel;

import layout.IncludedLayout;

import kotlin.jvm.internal.Intrinsics;

import l6.t_2;

import v6.i;

/**
 * Forecast screen whose views come from the DashboardBinding held by binding$delegate, not from
 * the inflater passed to onCreateView.
 */
public final class WeatherForecastFragment extends Fragment {
    public final d_2<WeatherViewModel> viewModel;
    public ForecastAdapter forecastAdapter;
    public ForecastAdapter hourlyAdapter;
    public final m_2 binding$delegate;

    /**
     * Goes through binding$delegate.getValue() on every call; onCreateView reads fields from
     * several calls and returns the root of the last one.
     */
    public final DashboardBinding getBinding() {
        return (DashboardBinding) this.binding$delegate.getValue();
    }

    public WeatherForecastFragment() {
        this.binding$delegate = C0_2.l0(new WeatherForecastSupplier(this, 0));
        final l6.d_2 viewModelClass = t_2.a(WeatherViewModel.class);
        final FragmentActivityStoreProvider storeProducer = new FragmentActivityStoreProvider(this, 27);
        final FragmentActivityStoreProvider extrasProducer = new FragmentActivityStoreProvider(this, 28);
        final FragmentActivityStoreProvider factoryProducer = new FragmentActivityStoreProvider(this, 29);
        // The argument order to d_2 is class, store, factory, extras, which differs from the order
        // the providers are created in.
        this.viewModel = new d_2(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Only the inflater is null-checked; container and savedInstanceState are never read.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final IncludedLayout includedLayout = getBinding().included;
        ConstraintLayout includedRoot = (ConstraintLayout) includedLayout.root;
        Intrinsics.checkNotNullExpressionValue(
                includedRoot,
                "getRoot(...)"
        );
        com.bumptech.glide.c_2.e(
                includedRoot,
                true,
                false,
                254
        );
        ImageView backBtn = (ImageView) includedLayout.backBtn;
        Intrinsics.checkNotNullExpressionValue(backBtn, "backBtn");
        // The back button and the location search row take the same handler type, differing only
        // by the int argument (1 here, 0 below).
        com.bumptech.glide.c_2.a0(backBtn, new WeatherForecastClickHandler(this, 1));

        TextView title = (TextView) includedLayout.title;
        title.setText("Weather Forecast");
        // The native ad loads only when App.instance is set; otherwise frame and shimmer are left
        // as inflated.
        App app = App.instance;
        if (app != null) {
            AdsManager adsManager = app.getAdsManager();
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            FrameLayout frameLayout = this.getBinding().frame;
            AdSize2 size = AdSize2.MEDIA_SMALL;
            // getString throws if this resource id is absent, so the ad request cannot start
            // without it.
            String adUnitId = this.getString(R.string.adUnitNative);
            Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(...)");
            ShimmerFrameLayout shimmerFrameLayout = this.getBinding().shimmer;
            Intrinsics.checkNotNullExpressionValue(
                    shimmerFrameLayout,
                    "shimmerLayout"
            );
            adsManager.loadNativeAd(
                    activity,
                    frameLayout,
                    size,
                    adUnitId,
                    shimmerFrameLayout
            );
        }
        DashboardBinding binding = getBinding();
        MaterialCardView cardHistory = binding.card;
        Intrinsics.checkNotNullExpressionValue(cardHistory, "cardHistory");
        com.bumptech.glide.c_2.e(cardHistory, false, true, 251);
        ConstraintLayout locationSearch = binding.content;
        Intrinsics.checkNotNullExpressionValue(locationSearch, "locationSearch");
        com.bumptech.glide.c_2.a0(locationSearch, new WeatherForecastClickHandler(this, 0));

        i.m(
                Y_2.d(getViewLifecycleOwner()),
                null,
                0,
                new WeatherForecastLaunchers(this, null),
                3
        );
        // The returned root belongs to the same binding whose children were wired above.
        ConstraintLayout root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

}
