/*
 * Drives a speedometer screen with three cards for choosing Fahrenheit, Celsius or Kelvin, backed
 * by a WeatherViewModel resolved on first use. On the first onAttach call, the fragment builds a
 * Hilt context wrapper once and creates the component through the double-checked
 * generatedComponent. getContext and onGetLayoutInflater then hand out that wrapper. onCreateView
 * has no branches: on every call it starts a unit-source collector, wires the cards with listener
 * tags 0, 1 and 2, and starts a second coroutine, both coroutines running in the view lifecycle
 * scope.
 */
package com.talrevio.tech.roomtemperature.presentation.fragments;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.LazyKt;

import kotlin.Lazy;


import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.ui.binding.FragmentBindingInitializer;
import app.ui.binding.SpeedometerBinding;

import app.view.ViewHelpers;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.weather.ui.AnalogMeterCollectorStarter;
import app.weather.ui.AnalogMeterEntryPoint;
import app.weather.ui.AnalogMeterUnitSourceCollectorKt;
import app.weather.ui.AnalogMeterUnitListener;
import app.weather.ui.FragmentActivityStoreProvider;
import app.weather.ui.TemperatureUnit;

import app.viewmodel.WeatherViewModel;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class AnalogMeterFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Created once and kept for the fragment's lifetime; onAttach(Activity) compares it with each
     * new activity.
     */
    public ContextWrapper componentContext;
    /**
     * Set when the wrapper is built; when true, getContext returns the wrapper even after the base
     * context is null.
     */
    public boolean disableGetContextFix;
    /**
     * Assigned only under componentManagerLock; volatile so the first, unlocked read in
     * generatedComponent is either null or a complete manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Keeps the component lookup to a single run across both onAttach overloads.
     */
    public boolean injected = false;
    /**
     * Belongs to the fragment, not the view, so the same binding object is returned across view
     * recreations.
     */
    public final Lazy binding$delegate = LazyKt.lazy(new FragmentBindingInitializer(this, 9));
    /**
     * Resolved on the first getViewModel call rather than here, using the providers set up in the
     * constructor.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * CELSIUS for every new instance; this class never assigns it again.
     */
    public TemperatureUnit temperatureUnit;

    public AnalogMeterFragment() {
        FragmentActivityStoreProvider viewModelProducer = new FragmentActivityStoreProvider(this, 21);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(WeatherViewModel.class);
        FragmentActivityStoreProvider viewModelStore = new FragmentActivityStoreProvider(this, 22);
        FragmentActivityStoreProvider extrasProducer = new FragmentActivityStoreProvider(this, 23);
        // ViewModelLazy reads its producers by position (store, factory, extras), so reordering
        // these arguments changes where the view model is obtained.
        this.viewModel$delegate = new ViewModelLazy(viewModelClass, viewModelProducer, extrasProducer, viewModelStore);
        temperatureUnit = TemperatureUnit.CELSIUS;
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
        // Checking again after taking the lock prevents two threads that both saw null from each
        // building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final SpeedometerBinding getBinding() { return (SpeedometerBinding) binding$delegate.getValue(); }
    public final WeatherViewModel getViewModel() { return (WeatherViewModel) viewModel$delegate.getValue(); }

    public final void initializeComponentContext() {
        // Only the first call does any work, so the wrapper always wraps the first base context
        // seen.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while unattached, matching a plain Fragment, unless the fix flag says to
        // keep returning the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt factory wraps the default one, letting view models created through this
        // fragment's default factory get injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The first onAttach overload to run does the lookup; the flag makes the other skip it.
        if (!injected) {
            injected = true;
            ((AnalogMeterEntryPoint) generatedComponent()).getClass();
        }
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Started before the cards are wired, in the view's lifecycle scope.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> AnalogMeterUnitSourceCollectorKt.AnalogMeterUnitSourceCollector((CoroutineScope) s, this, (Continuation) c));
        MaterialCardView farehietCard = getBinding().farehietSelection;
        Intrinsics.checkNotNullExpressionValue(farehietCard, "farehietSelection");
        // The three cards always get tags 0, 1 and 2 on the same listener class; the tag is all
        // that tells them apart.
        ViewHelpers.setOnClick(farehietCard, new AnalogMeterUnitListener(this, 0));
        MaterialCardView celciusCard = getBinding().celciusSelection;
        Intrinsics.checkNotNullExpressionValue(celciusCard, "celciusSelection");
        ViewHelpers.setOnClick(celciusCard, new AnalogMeterUnitListener(this, 1));
        MaterialCardView kelvinCard = getBinding().kelvinSelection;
        Intrinsics.checkNotNullExpressionValue(kelvinCard, "kelvinSelection");
        ViewHelpers.setOnClick(kelvinCard, new AnalogMeterUnitListener(this, 2));
        // Launched after the cards are wired, in the same view lifecycle scope as the collector,
        // so both stop when the view is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnalogMeterCollectorStarter(this, null));
        return getBinding().root;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this clone get the Hilt wrapper as their context instead of the
        // plain activity.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // If a wrapper exists it must lead to this same activity; re-attaching to a different
        // activity fails here.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((AnalogMeterEntryPoint) generatedComponent()).getClass();
        }
    }
}
