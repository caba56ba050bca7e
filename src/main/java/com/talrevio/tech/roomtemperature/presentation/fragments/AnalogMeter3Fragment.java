/*
 * Shows a meter screen whose controls depend on App.isPremium, with the fragment tied to a
 * generated dependency component. Attaching creates a component-bound context wrapper and performs
 * a one-time injection step. getContext and onGetLayoutInflater then return that wrapper in place
 * of the host context. In the premium branch, onCreateView first resets the speedometer to a 100
 * top and a value of 0, then starts two coroutines and binds one set of unit-card selectors. The
 * other branch binds a different set and starts nothing.
 */
package com.talrevio.tech.roomtemperature.presentation.fragments;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Lazy;

import app.ui.binding.FragmentBindingInitializer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.ui.binding.Speedometer3Binding;
import app.view.ViewHelpers;
import app.weather.ui.AnalogMeter3UnitSourceCollector;
import app.weather.ui.AnalogMeter3ClickListener;
import app.weather.ui.AnalogMeter3Entry;
import app.weather.ui.AnalogMeter3StartCollector;
import app.weather.ui.FragmentActivityStoreProvider;
import app.weather.ui.TemperatureUnit;
import app.viewmodel.WeatherViewModel;


import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.talrevio.tech.roomtemperature.di.App;
import com.talrevio.tech.roomtemperature.presentation.views.custom.SpeedometerView3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public final class AnalogMeter3Fragment extends Fragment implements GeneratedComponentManager {
    /**
     * Created on the first initContextWrapper call and never replaced. The Activity attach check
     * compares its activity with the new one.
     */
    public ContextWrapper contextWrapper;
    /**
     * Captured with the wrapper. If true, getContext keeps handing out the wrapper after the base
     * context becomes null.
     */
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Both onAttach overrides run in one attach, because the androidx Context overload calls the
     * Activity one. This flag keeps injection to a single run.
     */
    public boolean injected;
    public final Lazy bindingDelegate;
    public final ViewModelLazy viewModelDelegate;
    /**
     * Every new instance starts with CELSIUS.
     */
    public TemperatureUnit temperatureUnit;

    public AnalogMeter3Fragment() {
        this.componentLock = new Object();
        this.injected = false;
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(WeatherViewModel.class);
        // Selectors 6, 7 and 8 are this fragment's own values for the shared provider class. The
        // other fragments shown here use 0 to 5 and 9 to 14.
        FragmentActivityStoreProvider storeProducer = new FragmentActivityStoreProvider(this, 6);
        FragmentActivityStoreProvider extrasProducer = new FragmentActivityStoreProvider(this, 7);
        FragmentActivityStoreProvider factoryProducer = new FragmentActivityStoreProvider(this, 8);
        this.viewModelDelegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // getBinding casts the value made from selector 4 to Speedometer3Binding.
        this.bindingDelegate = LazyKt.lazy(new FragmentBindingInitializer(this, 4));
        this.temperatureUnit = TemperatureUnit.CELSIUS;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking. componentManager is volatile, so a thread that sees it non-null
        // also sees it fully built, and only one FragmentComponentManager is created per fragment.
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
     * The lazy delegate creates the binding on first access and returns the cached one after that.
     * A different type fails the cast.
     */
    public final Speedometer3Binding getBinding() {
        return (Speedometer3Binding) this.bindingDelegate.getValue();
    }

    /**
     * First access resolves the model through the three producers; later calls reuse it.
     */
    public final WeatherViewModel getViewModel() {
        return (WeatherViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Does nothing once contextWrapper is set, so the wrapper and the flag always come from the
     * first attach's context.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Unattached, with the flag false, this returns null like a plain Fragment. Once the flag
        // is true, the stored wrapper is returned whether or not a base context exists.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed in as the one Hilt's fragment factory wraps, so default
        // view model requests pass through the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // The base attach must come first, or super.getContext() would still be null when the
        // wrapper is built.
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            // The cast result is dropped. The step forces the component into existence and checks
            // that it is an AnalogMeter3Entry.
            this.injected = true;
            ((AnalogMeter3Entry) generatedComponent()).getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // App.isPremium is read once per view creation, so a later change of the flag shows only
        // after the view is recreated.
        if (App.isPremium) {
            LottieAnimationView premImage = getBinding().premImage;
            Intrinsics.checkNotNullExpressionValue(premImage, "premImage");
            ViewHelpers.hide(premImage);
            SpeedometerView3 speedometer = getBinding().speedometer;
            // Set before any collector starts, so the first values arrive on a scale topped at 100
            // with the shown speed at 0.
            speedometer.maxValue = 100;
            SpeedometerView3.setSpeed(speedometer, 0);
            // A new AnalogMeter3UnitSourceCollector is made for each view, and its collect runs in
            // the view lifecycle scope, ending when the view is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new AnalogMeter3UnitSourceCollector(this).collect(c));
            MaterialCardView farehietSelection = getBinding().farehietSelection;
            Intrinsics.checkNotNullExpressionValue(farehietSelection, "farehietSelection");
            ViewHelpers.setOnClick(farehietSelection, new AnalogMeter3ClickListener(this, 4));
            MaterialCardView celciusSelection = getBinding().celciusSelection;
            Intrinsics.checkNotNullExpressionValue(celciusSelection, "celciusSelection");
            ViewHelpers.setOnClick(celciusSelection, new AnalogMeter3ClickListener(this, 5));
            MaterialCardView kelvinSelection = getBinding().kelvinSelection;
            Intrinsics.checkNotNullExpressionValue(kelvinSelection, "kelvinSelection");
            ViewHelpers.setOnClick(kelvinSelection, new AnalogMeter3ClickListener(this, 6));
            // A second coroutine in the same view scope, launched after the card listeners are
            // bound.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnalogMeter3StartCollector(this, null));
        } else {
            // Non-premium: the cards get selectors 0, 1 and 2, the speedometer is left untouched,
            // and no coroutine runs.
            MaterialCardView farehietSelection2 = getBinding().farehietSelection;
            Intrinsics.checkNotNullExpressionValue(farehietSelection2, "farehietSelection");
            ViewHelpers.setOnClick(farehietSelection2, new AnalogMeter3ClickListener(this, 0));
            MaterialCardView celciusSelection2 = getBinding().celciusSelection;
            Intrinsics.checkNotNullExpressionValue(celciusSelection2, "celciusSelection");
            ViewHelpers.setOnClick(celciusSelection2, new AnalogMeter3ClickListener(this, 1));
            MaterialCardView kelvinSelection2 = getBinding().kelvinSelection;
            Intrinsics.checkNotNullExpressionValue(kelvinSelection2, "kelvinSelection");
            ViewHelpers.setOnClick(kelvinSelection2, new AnalogMeter3ClickListener(this, 2));
        }
        LottieAnimationView premImage2 = getBinding().premImage;
        Intrinsics.checkNotNullExpressionValue(premImage2, "premImage");
        // Runs for both branches with selector 3, after the premium branch may have hidden the
        // image.
        ViewHelpers.setOnClick(premImage2, new AnalogMeter3ClickListener(this, 3));
        return getBinding().root;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Re-creates the inflater around the component wrapper, so every view inflated through it
        // gets that wrapper as its context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.contextWrapper;
        // If a wrapper already exists, its activity must be this one; otherwise checkState throws
        // IllegalStateException.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // First attach builds the wrapper here; later attaches skip it.
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((AnalogMeter3Entry) generatedComponent()).getClass();
        }
    }
}
