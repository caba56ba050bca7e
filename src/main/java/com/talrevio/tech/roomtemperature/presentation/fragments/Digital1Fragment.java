package com.talrevio.tech.roomtemperature.presentation.fragments;

import viewmodel.ViewModelDelegate;

import component.ComponentContextWrapper;
import component.ComponentManager;

import generated.GeneratedComponentOwner;

import lazy.LazyFactory;

import storage.PrefsStorage;

import initializer.BindingInitializer;

import checks.ComponentBuilder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Y_2;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.google.android.material.card.MaterialCardView;

import utils.ContextUtils;

import app.ui.binding.Digital1FragmentBinding;

import intrinsics.Intrinsics;
import intrinsics.Reflection;

import app.weather.ui.Digital1FragmentStarter;
import app.weather.ui.Digital1UnitCollector;
import app.weather.ui.DigitalMeterClickHandler;
import app.weather.ui.FragmentActivityStoreProvider;
import app.weather.ui.MarkerInterface;

import app.weather2.WeatherViewModel;

import coroutines.CoroutineBuilders;

/**
 * Digital meter screen with Fahrenheit, Celsius and Kelvin selection cards. Context and attach
 * handling match DashboardFragment.
 */
public final class Digital1Fragment extends Fragment implements GeneratedComponentOwner {
    public final Object componentLock = new Object();
    public volatile ComponentManager componentManager;
    public ComponentContextWrapper componentContext;
    public boolean disableGetContextFallback;
    /**
     * Guards the component cast so it runs once, even when both onAttach overloads fire.
     */
    public boolean injected = false;
    public final PrefsStorage binding = LazyFactory.lazy(new BindingInitializer(this, 11));
    private final ViewModelDelegate viewModel = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(WeatherViewModel.class), new FragmentActivityStoreProvider(this,27), new FragmentActivityStoreProvider(this,29), new FragmentActivityStoreProvider(this,28));

    public final Digital1FragmentBinding getBinding() {
        return (Digital1FragmentBinding)this.binding.getValue();
    }

    public final WeatherViewModel getViewModel() {
        return (WeatherViewModel)this.viewModel.getValue();
    }

    @Override
    public Context getContext() {
        // Returns null before attach unless the fallback flag was set on an earlier attach.
        if (super.getContext() == null && !this.disableGetContextFallback) {
            return null;
        }

        this.initComponentContext();
        return this.componentContext;
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            // Read once from the base context, at the same time the wrapper is built.
            this.disableGetContextFallback = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        // The super call can dispatch to onAttach(Activity) below, so the injected flag keeps the
        // cast to one run.
        super.onAttach(context);
        this.initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((MarkerInterface)this.generatedComponent()).getClass();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper wrapper = this.componentContext;
        // Fails if the fragment is attached again to a different activity than the one the wrapper
        // holds.
        ComponentBuilder.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((MarkerInterface)this.generatedComponent()).getClass();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Both jobs here are launched on the view lifecycle owner.
        CoroutineBuilders.launch(Y_2.d(getViewLifecycleOwner()), null, 0, (scope, cont) -> new Digital1UnitCollector(this).collect((kotlin.coroutines.Continuation) cont), 3);
        MaterialCardView farehietSelection = getBinding().farehietSelection;
        Intrinsics.checkNotNullExpressionValue(farehietSelection, "farehietSelection");
        // Click handler indexes 0, 1 and 2 go to the Fahrenheit, Celsius and Kelvin cards in that
        // order.
        c_2.a0(farehietSelection, new DigitalMeterClickHandler(this,0));
        MaterialCardView celciusSelection = getBinding().celciusSelection;
        Intrinsics.checkNotNullExpressionValue(celciusSelection, "celciusSelection");
        c_2.a0(celciusSelection, new DigitalMeterClickHandler(this,1));
        MaterialCardView kelvinSelection = getBinding().kelvinSelection;
        Intrinsics.checkNotNullExpressionValue(kelvinSelection, "kelvinSelection");
        c_2.a0(kelvinSelection, new DigitalMeterClickHandler(this,2));
        CoroutineBuilders.launch(Y_2.d(getViewLifecycleOwner()), null, 0, new Digital1FragmentStarter(this, null), 3);
        return getBinding().root;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get the component wrapper as their context.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater,this));
    }

    @Override
    public Object generatedComponent() {
        // Volatile field plus lock, so only one manager is built.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d_2.u(this, super.getDefaultViewModelProviderFactory());
    }
}
