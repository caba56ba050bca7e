/*
 * Builds the weather forecast screen. A view binding and a shared view model are both created
 * lazily. onCreateView wires the toolbar, an optional native ad slot and a clickable content area,
 * then starts a coroutine on the view lifecycle before returning the binding's root. Every step in
 * onCreateView goes through getBinding, so all of them act on the same binding instance.
 */
package com.talrevio.tech.roomtemperature.presentation.fragments;

import kotlin.LazyKt;

import kotlin.Lazy;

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
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.talrevio.tech.roomtemperature.R;
import com.talrevio.tech.roomtemperature.di.App;

import app.ui.binding.DashboardBinding;
import app.ui.binding.ScreensToolbarBinding;

import app.ui.adapter.ForecastAdapter;

import app.ads.NativeAdSize;
import app.ads.AdsManager;

import app.view.ViewHelpers;
import app.weather.ui.WeatherForecastClickHandler;
import app.weather.ui.WeatherForecastLaunchers;
import app.weather.ui.WeatherForecastSupplier;
import app.weather.ui.FragmentActivityStoreProvider;

import app.viewmodel.WeatherViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class WeatherForecastFragment extends Fragment {
    /**
     * Resolved on first access through the three providers built in the constructor, so the view
     * model is not created when the fragment is constructed.
     */
    public final ViewModelLazy<WeatherViewModel> viewModel;
    public ForecastAdapter forecastAdapter;
    public ForecastAdapter hourlyAdapter;
    /**
     * Kotlin Lazy holding the screen binding; the supplier runs once, on the first getBinding
     * call, and later calls return the stored result.
     */
    public final Lazy binding$delegate;

    public final DashboardBinding getBinding() {
        return (DashboardBinding) this.binding$delegate.getValue();
    }

    /**
     * Only sets up the two lazies, so neither the binding nor the view model exists until
     * something first reads them.
     */
    public WeatherForecastFragment() {
        this.binding$delegate = LazyKt.lazy(new WeatherForecastSupplier(this, 0));
        final KClass viewModelClass = Reflection.getOrCreateKotlinClass(WeatherViewModel.class);
        // Each provider gets this fragment and a distinct integer; the three instances are then
        // handed to ViewModelLazy in the slots described below.
        final FragmentActivityStoreProvider storeProducer = new FragmentActivityStoreProvider(this, 27);
        final FragmentActivityStoreProvider extrasProducer = new FragmentActivityStoreProvider(this, 28);
        final FragmentActivityStoreProvider factoryProducer = new FragmentActivityStoreProvider(this, 29);
        // The argument order to ViewModelLazy is class, store, factory, extras, which differs from the order
        // the providers are created in.
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Throws, naming the parameter, if the inflater is null; the inflater is otherwise unused
        // because the views come from the lazy binding supplier.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // On the first call this access runs the binding supplier, so every later getBinding call
        // in this method sees the same views.
        final ScreensToolbarBinding includedLayout = getBinding().included;
        ConstraintLayout includedRoot = (ConstraintLayout) includedLayout.root;
        Intrinsics.checkNotNullExpressionValue(
                includedRoot,
                "getRoot(...)"
        );
        ViewHelpers.applySystemBarMargins(
                includedRoot,
                true,
                false
        );
        ImageView backBtn = (ImageView) includedLayout.backBtn;
        Intrinsics.checkNotNullExpressionValue(backBtn, "backBtn");
        // Distinct integers select the handler for the back button here and for the content area
        // further down.
        ViewHelpers.setOnClick(backBtn, new WeatherForecastClickHandler(this, 1));

        TextView title = (TextView) includedLayout.title;
        title.setText("Weather Forecast");
        // When the application instance is not set, the whole ad step is skipped and the frame and
        // shimmer stay as the layout defines them.
        App app = App.instance;
        if (app != null) {
            AdsManager adsManager = app.getAdsManager();
            // requireActivity throws if the fragment is detached; onCreateView runs while the
            // fragment is attached.
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            FrameLayout frameLayout = this.getBinding().frame;
            NativeAdSize size = NativeAdSize.MEDIA_SMALL;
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
        // The card gets the reverse flag pair from the toolbar root: (false, true) against (true,
        // false).
        ViewHelpers.applySystemBarMargins(cardHistory, false, true);
        ConstraintLayout locationSearch = binding.content;
        Intrinsics.checkNotNullExpressionValue(locationSearch, "locationSearch");
        ViewHelpers.setOnClick(locationSearch, new WeatherForecastClickHandler(this, 0));

        // Launched on the view lifecycle's scope rather than the fragment's, so the coroutine is
        // cancelled when the view is destroyed and launched again with each new view.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new WeatherForecastLaunchers(this, null)
        );
        // The returned view must be the binding's root so that the fragment's view is the same
        // tree the handlers and ad frame were attached to.
        ConstraintLayout root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

}
