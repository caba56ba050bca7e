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

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.google.android.material.card.MaterialCardView;

import contexts.ContextUtils;

import runtime.Intrinsics;
import runtime.KClass;
import runtime.Reflection;

import app.ui.binding.SpeedometerBinding;

import coroutines.CoroutineBuilders;

import app.weather.ui.AnalogMeterCollectorStarter;
import app.weather.ui.AnalogMeterEntryPoint;
import app.weather.ui.AnalogMeterUnitSourceCollectorKt;
import app.weather.ui.AnalogMeterUnitListener;
import app.weather.ui.FragmentActivityStoreAccessor;
import app.weather.ui.TemperatureUnit;

import app.weather2.WeatherViewModel;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shows the basic analog meter. It has no premium branch: the unit cards always use codes 0–2 and
 * both collectors always start.
 */
public final class AnalogMeterFragment extends Fragment implements GeneratedComponent {

    public FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * volatile lets the double-checked creation in generatedComponent() publish a complete
     * manager.
     */
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Prevents a second entry-point request when both onAttach overloads run.
     */
    public boolean injected = false;
    /**
     * Built lazily on first access and then kept for the fragment's lifetime.
     */
    public final PrefsStorage binding$delegate = LazyKt.lazy(new BindingFactory(this, 9));
    public final ViewModelLazy viewModel$delegate;
    public TemperatureUnit temperatureUnit;

    public AnalogMeterFragment() {
        FragmentActivityStoreAccessor viewModelProducer = new FragmentActivityStoreAccessor(this, 21);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(WeatherViewModel.class);
        FragmentActivityStoreAccessor viewModelStore = new FragmentActivityStoreAccessor(this, 22);
        FragmentActivityStoreAccessor extrasProducer = new FragmentActivityStoreAccessor(this, 23);
        // Arguments go in the order class, 21, 23, 22. The view model is created on the first
        // getViewModel() call.
        this.viewModel$delegate = new ViewModelLazy(viewModelClass, viewModelProducer, extrasProducer, viewModelStore);
        // Celsius until a unit card handler changes it.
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
        // Assigned at most once under the lock, so it is non-null here.
        return componentManager.generatedComponent();
    }

    public final SpeedometerBinding getBinding() { return (SpeedometerBinding) binding$delegate.getValue(); }
    public final WeatherViewModel getViewModel() { return (WeatherViewModel) viewModel$delegate.getValue(); }

    /**
     * Runs once per instance, so the wrapper and flag from the first attach are kept.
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
        // With no base context, this returns null unless disableGetContextFix was set earlier.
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
        // super first, so that the base context exists for the wrapper.
        super.onAttach(context);
        initializeComponentContext();
        // Only the cast matters here. It throws if the component is not an AnalogMeterEntryPoint.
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
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                null, 0, (s, c) -> AnalogMeterUnitSourceCollectorKt.AnalogMeterUnitSourceCollector((CoroutineScope) s, this, (Continuation) c), 3);
        MaterialCardView farehietCard = getBinding().farehietSelection;
        Intrinsics.checkNotNullExpressionValue(farehietCard, "farehietSelection");
        c_2.a0(farehietCard, new AnalogMeterUnitListener(this, 0));
        MaterialCardView celciusCard = getBinding().celciusSelection;
        Intrinsics.checkNotNullExpressionValue(celciusCard, "celciusSelection");
        c_2.a0(celciusCard, new AnalogMeterUnitListener(this, 1));
        MaterialCardView kelvinCard = getBinding().kelvinSelection;
        Intrinsics.checkNotNullExpressionValue(kelvinCard, "kelvinSelection");
        c_2.a0(kelvinCard, new AnalogMeterUnitListener(this, 2));
        // A second lifecycle-scope coroutine, launched after the listeners are set.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                null, 0, new AnalogMeterCollectorStarter(this, null), 3);
        // The binding is cached, so this is the same root on repeat calls.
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
        // Fails if reattached to a different activity. The first attach passes because the wrapper
        // is null.
        ComponentBuilder.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((AnalogMeterEntryPoint) generatedComponent()).getClass();
        }
    }
}
