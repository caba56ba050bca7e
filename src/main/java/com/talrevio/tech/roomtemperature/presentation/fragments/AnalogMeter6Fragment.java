package com.talrevio.tech.roomtemperature.presentation.fragments;

import viewmodellazy.ViewModelLazy;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import generated.GeneratedComponent;

import lazy.LazyKt;

import storage.PrefsStorage;

import factories.BindingFactory;

import preconditions.ComponentBuilder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.google.android.material.card.MaterialCardView;
import com.talrevio.tech.roomtemperature.di.App;
import com.talrevio.tech.roomtemperature.presentation.views.custom.SpeedometerView6;

import contexts.ContextUtils;

import runtime.Intrinsics;
import runtime.KClass;
import runtime.Reflection;

import app.ui.binding.AnalogMeter6Binding;

import coroutines.CoroutineBuilders;

import app.weather.ui.AnalogMeter6EntryPoint;
import app.weather.ui.AnalogMeter6UnitCollector;
import app.weather.ui.AnalogMeter6Launcher;
import app.weather.ui.AnalogMeterClickHandler;
import app.weather.ui.FragmentActivityStoreAccessor;
import app.weather.ui.TemperatureUnit;

import app.weather2.WeatherViewModel;

import kotlin.coroutines.Continuation;

/**
 * Shows the sixth analog meter. Unit cards use handler codes 4–6 when App.isPremium is set and 0–2
 * otherwise. premImage gets code 3 either way.
 */
public final class AnalogMeter6Fragment extends Fragment implements GeneratedComponent {

    public FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * volatile so the double-checked creation in generatedComponent() hands other threads a fully
     * built manager.
     */
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Keeps the entry-point request to one per instance, since both onAttach overloads may run for
     * the same attach.
     */
    public boolean injected = false;
    /**
     * The binding is built on the first getBinding() call and then cached for the fragment's whole
     * life.
     */
    public final PrefsStorage binding$delegate = LazyKt.lazy(new BindingFactory(this, 7));
    public final ViewModelLazy viewModel$delegate;
    public TemperatureUnit temperatureUnit;

    public AnalogMeter6Fragment() {
        FragmentActivityStoreAccessor viewModelProducer = new FragmentActivityStoreAccessor(this, 15);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(WeatherViewModel.class);
        FragmentActivityStoreAccessor viewModelStore = new FragmentActivityStoreAccessor(this, 16);
        FragmentActivityStoreAccessor extrasProducer = new FragmentActivityStoreAccessor(this, 17);
        // Arguments go in the order class, 15, 17, 16. The WeatherViewModel is resolved on the
        // first getViewModel() call, not here.
        this.viewModel$delegate = new ViewModelLazy(viewModelClass, viewModelProducer, extrasProducer, viewModelStore);
        // The unit starts as Celsius until a selection handler changes it.
        temperatureUnit = TemperatureUnit.CELSIUS;
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        // componentManager cannot be null here, because the branch above assigns it at most once,
        // under the lock.
        return componentManager.generatedComponent();
    }

    public final AnalogMeter6Binding getBinding() { return (AnalogMeter6Binding) binding$delegate.getValue(); }
    public final WeatherViewModel getViewModel() { return (WeatherViewModel) viewModel$delegate.getValue(); }

    /**
     * Runs its body only once. Later attaches keep the first wrapper and the disableGetContextFix
     * value read then.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new FragmentContextWrapper(context, this);
            disableGetContextFix = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While the base context is null, this returns null unless disableGetContextFix was set,
        // in which case the wrapper from the earlier attach is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d_2.u(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // super runs first so that the base context exists before initializeComponentContext reads
        // it.
        super.onAttach(context);
        initializeComponentContext();
        // The getClass() result is discarded. The cast only makes the component get built and
        // throws ClassCastException if it is not an AnalogMeter6EntryPoint.
        if (!injected) {
            injected = true;
            ((AnalogMeter6EntryPoint) generatedComponent()).getClass();
        }
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // App.isPremium is read once per view creation. Changing it later has no effect until the
        // view is recreated.
        if (App.isPremium) {
            LottieAnimationView premImage = getBinding().premImage;
            Intrinsics.checkNotNullExpressionValue(premImage, "premImage");
            c_2.H(premImage);
            SpeedometerView6 speedometer = getBinding().speedometer;
            // The max is set before animating to 0, so the starting position uses a max of 100.
            speedometer.maxSpeed = 100;
            SpeedometerView6.animateToSpeed(speedometer, 0);
            // Runs in the view's lifecycle scope, so it lasts until the view is destroyed.
            CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                    null, 0, (s, c) -> new AnalogMeter6UnitCollector(this).collect((Continuation) c), 3);
            MaterialCardView farehietCard = getBinding().farehietSelection;
            Intrinsics.checkNotNullExpressionValue(farehietCard, "farehietSelection");
            c_2.a0(farehietCard, new AnalogMeterClickHandler(this, 4));
            MaterialCardView celciusCard = getBinding().celciusSelection;
            Intrinsics.checkNotNullExpressionValue(celciusCard, "celciusSelection");
            c_2.a0(celciusCard, new AnalogMeterClickHandler(this, 5));
            MaterialCardView kelvinCard = getBinding().kelvinSelection;
            Intrinsics.checkNotNullExpressionValue(kelvinCard, "kelvinSelection");
            c_2.a0(kelvinCard, new AnalogMeterClickHandler(this, 6));
            CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                    null, 0, new AnalogMeter6Launcher(this, null), 3);
        } else {
            MaterialCardView farehietCard = getBinding().farehietSelection;
            Intrinsics.checkNotNullExpressionValue(farehietCard, "farehietSelection");
            c_2.a0(farehietCard, new AnalogMeterClickHandler(this, 0));
            MaterialCardView celciusCard = getBinding().celciusSelection;
            Intrinsics.checkNotNullExpressionValue(celciusCard, "celciusSelection");
            c_2.a0(celciusCard, new AnalogMeterClickHandler(this, 1));
            MaterialCardView kelvinCard = getBinding().kelvinSelection;
            Intrinsics.checkNotNullExpressionValue(kelvinCard, "kelvinSelection");
            c_2.a0(kelvinCard, new AnalogMeterClickHandler(this, 2));
        }
        // Placed after the branch, so premImage gets code 3 in both the premium and free paths.
        LottieAnimationView premImage = getBinding().premImage;
        Intrinsics.checkNotNullExpressionValue(premImage, "premImage");
        c_2.a0(premImage, new AnalogMeterClickHandler(this, 3));
        // The binding is cached, so a repeated onCreateView returns the same root view.
        return getBinding().root;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.componentContext;
        // The first attach passes because the wrapper is still null. A later attach to a different
        // activity fails this check.
        ComponentBuilder.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((AnalogMeter6EntryPoint) generatedComponent()).getClass();
        }
    }
}
