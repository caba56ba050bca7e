/*
 * Builds the main weather dashboard. It inflates the drawer layout through a lazily built binding,
 * uses a WeatherViewModel, and wires Hilt injection by hand through a context wrapper and a lazily
 * created component manager. At view creation it asks for a consent update, sets adsInitialized
 * when consent already allows ads, and starts a setup coroutine and a widget-prompt coroutine. On
 * every resume it restarts an ad refresh job and replaces its back-press callback. Four activity
 * result launchers, registered at construction, pass their results to DashboardPermissionCallback
 * with tags 0 to 3. Static helpers pick the background from a condition code and the hour, and
 * test whether a view is on screen inside the scroll view.
 */
package com.talrevio.tech.roomtemperature.presentation.fragments;

import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Lazy;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.OnBackPressedDispatcher;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentRequestParameters;
import com.talrevio.tech.roomtemperature.R;
import com.talrevio.tech.roomtemperature.di.App;
import com.rupins.drawercardbehaviour.CardDrawerLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.ads.ConsentErrorListener;

import app.ads.ConsentInfoUpdateListener;

import app.ads.NativeAdSize;
import app.ads.AdsManager;
import app.ads.ConsentManager;

import app.ui.adapter.HourlyForecastAdapter;

import app.ui.binding.MainBinding;

import app.weather.ui.BackCallback;

import app.util.DialogHelper;

import app.weather.ui.DashboardAdRefreshJobKt;
import app.weather.ui.DashboardActions;
import app.weather.ui.DashboardPermissionCallback;
import app.weather.ui.DashboardResumeJob;
import app.weather.ui.DashboardSetupJobKt;
import app.weather.ui.WeatherWidgetPromptKt;
import app.weather.ui.DashboardEntryPoint;
import app.weather.ui.FragmentActivityStoreProvider;

import app.viewmodel.WeatherViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import kotlinx.coroutines.Job;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class DashboardFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Lock for the double-checked creation of componentManager in generatedComponent.
     */
    public final Object componentLock = new Object();
    /**
     * Volatile so the unlocked first read in generatedComponent sees a manager that another thread
     * has already published.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Hilt wrapper around the host context. initComponentContext creates it once, and getContext
     * returns it from then on.
     */
    public ContextWrapper componentContext;
    /**
     * Read from the host context when the wrapper is created. When true, getContext keeps
     * returning the wrapper after the host context is gone.
     */
    public boolean disableGetContextFallback;
    /**
     * Set on the first onAttach so the entry-point cast runs only once, even when both onAttach
     * overloads are called.
     */
    public boolean injected = false;
    /**
     * Built by DashboardActions tag 0 on the first getBinding call, then reused for the life of
     * this fragment instance.
     */
    private final Lazy binding = LazyKt.lazy(new DashboardActions(this, 0));
    /**
     * ViewModelLazy takes the store, factory and extras producers in that order. Here all three
     * are FragmentActivityStoreProvider instances that differ only in their tags 24, 26 and 25.
     */
    private final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WeatherViewModel.class), new FragmentActivityStoreProvider(this,24), new FragmentActivityStoreProvider(this,26), new FragmentActivityStoreProvider(this,25));
    /**
     * Ad refresh coroutine from onResume. It is kept so the next onResume or onDestroyView can
     * cancel it, which leaves at most one running.
     */
    public Job refreshJob;
    /** The back callback the last resume added, removed before the next resume adds its own. */
    private BackCallback backCallback;

    public boolean sessionStarted = true;
    public int retryCount = 0;
    public boolean showAds = true;

    public ConsentManager consentManager;

    public boolean showBanner = true;

    /**
     * Set to true in onCreateView when the consent state already allows ad requests. Nothing in
     * this class sets it back to false.
     */
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);

    public HourlyForecastAdapter hourlyAdapter = null;
    /**
     * The Activity Result API requires launchers to be registered before the fragment is created,
     * so all four are fields. This StartActivityForResult result goes to
     * DashboardPermissionCallback tag 0.
     */
    public final ActivityResultLauncher locationSettingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DashboardPermissionCallback(this, 0));

    public final MainBinding getBinding() {
        return (MainBinding) this.binding.getValue();
    }

    public final WeatherViewModel getViewModel() {
        return (WeatherViewModel)this.viewModel.getValue();
    }

    /**
     * Requests a single permission. The granted flag goes to DashboardPermissionCallback tag 1.
     */
    public final ActivityResultLauncher notificationPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new DashboardPermissionCallback(this, 1));

    public final ActivityResultLauncher resolutionLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new DashboardPermissionCallback(this, 2));

    /**
     * Requests several permissions at once. The resulting map goes to DashboardPermissionCallback
     * tag 3.
     */
    public final ActivityResultLauncher locationPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new DashboardPermissionCallback(this, 3));

    /**
     * Chooses the root background from a condition code. Codes in the rain list give rain_bg.
     * Every other code, including null and the five codes tested first, falls through to the hour
     * check. For example, 1183 gives rain_bg at any hour, while 1003 gives day_bg at 10:00 and
     * night_bg at 22:00. The fragment's binding must be usable when this runs.
     */
    public static final void updateBackground(DashboardFragment fragment, Integer conditionCode) {
        if (conditionCode == null) {
            if (isDayTime()) {
                fragment.getBinding().root.setBackgroundResource(R.drawable.day_bg);
            } else {
                fragment.getBinding().root.setBackgroundResource(R.drawable.night_bg);
            }
        } else if (conditionCode != null){
            if (conditionCode.intValue() != 1063 && conditionCode.intValue() != 1006 && conditionCode.intValue() != 1030 && conditionCode.intValue() != 1003 && conditionCode.intValue() != 1009){
                // Rain condition codes get the rain background
                if (conditionCode.intValue() == 1180 || conditionCode.intValue() == 1183 || conditionCode.intValue() == 1186 || conditionCode.intValue() == 1189 || conditionCode.intValue() == 1192 ||
                        conditionCode.intValue() == 1195  || conditionCode.intValue() == 1198 || conditionCode.intValue() == 1201 || conditionCode.intValue() == 1240 ||
                        conditionCode.intValue() == 1243 || conditionCode.intValue() == 1246 || conditionCode.intValue() == 1273 || conditionCode.intValue() == 1276){
                    fragment.getBinding().root.setBackgroundResource(R.drawable.rain_bg);
                }else{
                    if (isDayTime()) {
                        fragment.getBinding().root.setBackgroundResource(R.drawable.day_bg);
                    } else {
                        fragment.getBinding().root.setBackgroundResource(R.drawable.night_bg);
                    }
                }

            }else{
                if (!isDayTime()) {
                    fragment.getBinding().root.setBackgroundResource(R.drawable.night_bg);
                } else {
                    fragment.getBinding().root.setBackgroundResource(R.drawable.day_bg);
                }
            }
        }
    }

    // Daytime is from 06:00 to 18:59
    public static boolean isDayTime() {
        // HOUR_OF_DAY is 0 to 23 in the device's default time zone. Hour 18 counts as day and
        // hour 19 as night.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        return 6 <= hour && hour < 19;
    }

    /**
     * checkSelfPermission returns 0 for PERMISSION_GRANTED. The multiple-permission request is
     * launched only when both location permissions already return 0, and its results reach
     * callback tag 3. Otherwise a two-button dialog is shown, and its buttons run DashboardActions
     * tags 1 and 2.
     */
    public final void requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.ACCESS_FINE_LOCATION") == 0 &&
                ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            this.locationPermissionLauncher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
        } else {
            FragmentActivity activity = this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            DialogHelper.showTwoButtonDialog(activity, new DashboardActions(this, 1), new DashboardActions(this, 2));
        }
    }

    /**
     * Hands adContainer, the size type, the shimmer layout and the dashboard_native_ad_id unit id
     * to AdsManager.loadNativeAd. Nothing is loaded when App.instance is null. requireActivity
     * throws if the fragment is not attached.
     */
    public final void loadAd(final FrameLayout adContainer, final ShimmerFrameLayout shimmerLayout, NativeAdSize sizeType) {
        App app = App.instance;
        if (app != null) {
            AdsManager adsManager = app.getAdsManager();
            FragmentActivity activity = this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            String adUnitId = this.getString(R.string.dashboard_native_ad_id);
            Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(...)");
            adsManager.loadNativeAd(activity, adContainer, sizeType, adUnitId, shimmerLayout);
        }
    }

    /**
     * Returns true only when the scroll view has some part on screen and the given view has a
     * non-empty visible part in its own coordinates. The second call reuses and overwrites the
     * same Rect, and && skips that call when the scroll view is not visible.
     */
    public static final boolean isViewVisible(DashboardFragment fragment, View view) {
        Rect r = new Rect();
        return fragment.getBinding().scrollView.getGlobalVisibleRect(r) && view.getLocalVisibleRect(r);
    }

    public final boolean isViewVisible(View view) {
        return isViewVisible(this, view);
    }

    /**
     * Returns null once the host context is gone, unless the fallback flag is set. Otherwise it
     * returns the Hilt wrapper, creating it on first use.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFallback) {
            return null;
        }
        this.initComponentContext();
        return this.componentContext;
    }

    /**
     * The wrapper is created only once, so a later host context never replaces it.
     * onAttach(Activity) checks for that case.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Either onAttach overload may run first. Both create the wrapper and then cast the component
     * to DashboardEntryPoint once, and the cast throws ClassCastException if the component does
     * not implement it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((DashboardEntryPoint)this.generatedComponent()).getClass();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // Fails with this message when an existing wrapper belongs to a different activity from
        // the one now attaching.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((DashboardEntryPoint)this.generatedComponent()).getClass();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Cleared as soon as the dashboard starts building its view.
        App.dashboardPending = false;

        Log.d("", "Google Mobile Ads SDK Version: " + MobileAds.getVersion());

        Context context = this.requireContext().getApplicationContext();
        // ConsentManager is a process-wide singleton built on the application context. Later
        // dashboards reuse the first instance instead of building their own.
        if(ConsentManager.instance == null){
            ConsentManager.instance = new ConsentManager(context);
        }
        this.consentManager = ConsentManager.instance;
        ConsentManager manager = this.consentManager;
        // Kotlin lateinit-style guard: a null manager ends in UninitializedPropertyAccessException
        // carrying the property name in the message.
        if(manager == null){
            Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
            throw null;
        }
        FragmentActivity activity = this.requireActivity();
        DashboardPermissionCallback btnListener = new DashboardPermissionCallback(this, 4);
        // The debug settings are built without any test device or debug geography.
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(activity)
                .build();

        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setConsentDebugSettings(debugSettings)
                .build();

        // The update runs asynchronously. Its success listener and its error listener both receive
        // the same DashboardPermissionCallback tag 4 instance.
        manager.consentInformation.requestConsentInfoUpdate(activity,
                params,
                new ConsentInfoUpdateListener(5, activity, btnListener),
                new ConsentErrorListener(btnListener,15));


        ConsentManager manager2 = this.consentManager;
        if(manager2 == null){
            Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
            throw null;
        }
        // Checked right after the update is requested, so it reads the consent already stored from
        // earlier, not this request's result.
        if (manager2.consentInformation.canRequestAds()) {
            Log.d("TAG", "initializeMobileAdsSdk: ");
            this.adsInitialized.getAndSet(true);
        }

        // Both jobs run in the fragment's own lifecycle scope, not the view's. They keep running
        // past onDestroyView and stop only when the fragment is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> DashboardSetupJobKt.DashboardSetupJob(scope, this, cont));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> WeatherWidgetPromptKt.WeatherWidgetPrompt(scope, this, cont));
        // Returns the drawer from the binding as the root view; the null-check message names
        // getRoot.
        CardDrawerLayout drawerLayout = this.getBinding().drawer;
        Intrinsics.checkNotNullExpressionValue(drawerLayout, "getRoot(...)");
        return drawerLayout;
    }

    /**
     * Clones the inflater onto a Hilt wrapper so that views inflated for this fragment see the
     * wrapped context.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater,this));
    }

    @Override
    public void onDestroyView() {
        // Cancels the ad refresh job before the view goes away. The field still holds the
        // cancelled job, and cancelling it again in onResume does nothing.
        Job job = this.refreshJob;
        if (job != null) {
            job.cancel(null);
        }

        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cancel first so that repeated resumes never leave two refresh jobs running.
        Job job = this.refreshJob;
        if (job != null) {
            job.cancel(null);
        }
        LifecycleOwner viewOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewOwner, "getViewLifecycleOwner(...)");
        // Scoped to the view lifecycle, so this job also ends when the view is destroyed.
        this.refreshJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> DashboardAdRefreshJobKt.DashboardAdRefreshJob(scope, this, cont));

        // Launched on every resume in the fragment scope and not stored in a field, so nothing
        // here cancels it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DashboardResumeJob(this, null));
        DashboardActions onBackLambda = new DashboardActions(this, 6);
        // Removing the previous callback keeps callbacks from piling up in the dispatcher across
        // resumes. The new one runs DashboardActions tag 6 on back press.
        if (this.backCallback != null) {
            this.backCallback.remove();
        }
        BackCallback backCallback = new BackCallback(onBackLambda);
        OnBackPressedDispatcher dispatcher = this.requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "getViewLifecycleOwner(...)");
        // Tied to the view lifecycle owner, so the dispatcher also drops the callback when the
        // view is destroyed.
        dispatcher.addCallback(lifecycleOwner, backCallback);
        this.backCallback = backCallback;

    }

    /**
     * Double-checked locking. The outer null check skips the lock once the manager exists, and the
     * inner one stops two threads from each creating a manager.
     */
    @Override
    public Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    /**
     * Wraps the default factory with Hilt's fragment factory so that Hilt can create
     * WeatherViewModel for the viewModel lazy.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
