package com.talrevio.tech.roomtemperature.presentation.fragments;

import lifecycle.ViewModelDelegate;

import managers.ComponentContextWrapper;
import managers.ComponentManager;

import components.GeneratedComponent;

import util.LazyUtils;

import storage.PrefsStorage;

import common.FragmentInitializer;

import checks.ComponentBuilder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Y_2;
import androidx.lifecycle.h0_2;

import app.ui.binding.AnalogMeter4Binding;
import app.weather.ui.AnalogMeter4ClickListener;
import app.weather.ui.AnalogMeter4Entry;
import app.weather.ui.AnalogMeter4HumidityCollectorKt;
import app.weather.ui.AnalogMeterLaunchCollectors;
import app.weather.ui.FragmentActivityStoreAccessor;
import app.weather.ui.TemperatureUnit;
import app.viewmodel.WeatherViewModel;

import kotlin.coroutines.Continuation;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.c_2;
import com.google.android.material.card.MaterialCardView;
import com.talrevio.tech.roomtemperature.di.App;
import com.talrevio.tech.roomtemperature.presentation.views.custom.SpeedometerView4;

import contexts.ContextUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import coroutines.CoroutineBuilders;

/**
 * Speedometer screen injected through a generated component. The attach checks below forbid
 * reusing one instance across activities.
 */
public final class AnalogMeter4Fragment extends Fragment implements GeneratedComponent {
    public ComponentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public volatile ComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;
    public final PrefsStorage bindingDelegate;
    public final ViewModelDelegate viewModelDelegate;
    /**
     * Every new instance starts in CELSIUS.
     */
    public TemperatureUnit temperatureUnit;

    public AnalogMeter4Fragment() {
        this.componentLock = new Object();
        this.injected = false;
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(WeatherViewModel.class);
        FragmentActivityStoreAccessor storeProducer = new FragmentActivityStoreAccessor(this, 9);
        FragmentActivityStoreAccessor extrasProducer = new FragmentActivityStoreAccessor(this, 10);
        FragmentActivityStoreAccessor factoryProducer = new FragmentActivityStoreAccessor(this, 11);
        // The factory producer is passed before the extras producer, unlike the build order above.
        // Selectors 9, 10 and 11 belong to this fragment.
        this.viewModelDelegate = new ViewModelDelegate(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.bindingDelegate = LazyUtils.lazy(new FragmentInitializer(this, 5));
        this.temperatureUnit = TemperatureUnit.CELSIUS;
    }

    @Override // components.GeneratedComponent
    public final Object generatedComponent() {
        // Double-checked locking. componentManager is volatile, so a thread that sees it non-null
        // also sees it fully built, and only one ComponentManager is created per fragment.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final AnalogMeter4Binding getBinding() {
        return (AnalogMeter4Binding) this.bindingDelegate.getValue();
    }

    public final WeatherViewModel getViewModel() {
        return (WeatherViewModel) this.viewModelDelegate.getValue();
    }

    public final void initContextWrapper() {
        // Runs once per instance. Later attaches keep the first wrapper and the flag value read at
        // that time.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ComponentContextWrapper(context, this);
            this.disableGetContextFix = ContextUtils.isDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With the flag clear, a detached fragment reports no context. With it set, the cached
        // wrapper is returned even after detach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final h0_2 getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.d_2.u(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // injected is set before the cast, so a component that is not an AnalogMeter4Entry fails
        // once and injection is not tried again.
        if (!this.injected) {
            this.injected = true;
            ((AnalogMeter4Entry) generatedComponent()).getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Collectors and the gauge setup run only in this branch. Otherwise the cards get
        // listeners 0 to 2 and the speedometer keeps its layout state.
        if (App.isPremium) {
            LottieAnimationView premImage = getBinding().premImage;
            Intrinsics.checkNotNullExpressionValue(premImage, "premImage");
            c_2.H(premImage);
            SpeedometerView4 speedometer = getBinding().speedometer;
            // The range is fixed at 100 before the first setSpeed call. The needle sits at 0 until
            // the collector launched next delivers a value.
            speedometer.maxSpeed = 100;
            SpeedometerView4.animateTo(speedometer, 0);
            CoroutineBuilders.launch(Y_2.d(getViewLifecycleOwner()), null, 0, (s, c) -> AnalogMeter4HumidityCollectorKt.AnalogMeter4HumidityCollector(this, (Continuation) c), 3);
            MaterialCardView farehietSelection = getBinding().farehietSelection;
            Intrinsics.checkNotNullExpressionValue(farehietSelection, "farehietSelection");
            // Listener selectors are 4, 5 and 6 here and 0, 1 and 2 in the other branch. Selector
            // 3 goes to the animation in both, so each of 0 to 6 marks one view.
            c_2.a0(farehietSelection, new AnalogMeter4ClickListener(this, 4));
            MaterialCardView celciusSelection = getBinding().celciusSelection;
            Intrinsics.checkNotNullExpressionValue(celciusSelection, "celciusSelection");
            c_2.a0(celciusSelection, new AnalogMeter4ClickListener(this, 5));
            MaterialCardView kelvinSelection = getBinding().kelvinSelection;
            Intrinsics.checkNotNullExpressionValue(kelvinSelection, "kelvinSelection");
            c_2.a0(kelvinSelection, new AnalogMeter4ClickListener(this, 6));
            CoroutineBuilders.launch(Y_2.d(getViewLifecycleOwner()), null, 0, new AnalogMeterLaunchCollectors(this, null), 3);
        } else {
            MaterialCardView farehietSelection2 = getBinding().farehietSelection;
            Intrinsics.checkNotNullExpressionValue(farehietSelection2, "farehietSelection");
            c_2.a0(farehietSelection2, new AnalogMeter4ClickListener(this, 0));
            MaterialCardView celciusSelection2 = getBinding().celciusSelection;
            Intrinsics.checkNotNullExpressionValue(celciusSelection2, "celciusSelection");
            c_2.a0(celciusSelection2, new AnalogMeter4ClickListener(this, 1));
            MaterialCardView kelvinSelection2 = getBinding().kelvinSelection;
            Intrinsics.checkNotNullExpressionValue(kelvinSelection2, "kelvinSelection");
            c_2.a0(kelvinSelection2, new AnalogMeter4ClickListener(this, 2));
        }
        LottieAnimationView premImage2 = getBinding().premImage;
        Intrinsics.checkNotNullExpressionValue(premImage2, "premImage");
        c_2.a0(premImage2, new AnalogMeter4ClickListener(this, 3));
        return getBinding().root;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper around the inflater's own context, so views inflated for this fragment
        // resolve through the component.
        return result.cloneInContext(new ComponentContextWrapper(result, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.contextWrapper;
        // Fails when a wrapper already exists for a different activity, meaning the fragment
        // outlived its first host.
        ComponentBuilder.checkState(componentContextWrapper == null || ComponentManager.unwrap(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Same once-only injection as onAttach(Context). Whichever overload runs first performs
        // it.
        if (!this.injected) {
            this.injected = true;
            ((AnalogMeter4Entry) generatedComponent()).getClass();
        }
    }
}
