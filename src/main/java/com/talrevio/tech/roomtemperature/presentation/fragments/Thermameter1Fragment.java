package com.talrevio.tech.roomtemperature.presentation.fragments;

import viewmodel.ViewModelDelegate;

import hiltmanagers.ComponentManager;
import hiltmanagers.ComponentContextWrapper;

import hiltcomponents.GeneratedComponentManager;

import lazyinit.LazyFactory;

import lazyvalue.PrefsStorage;

import common.ViewBinder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.google.android.material.card.MaterialCardView;

import contextutil.ContextUtils;

import checks.ComponentBuilder;

import app.ui.binding.ThermometerViews;

import kotlinsupport.Reflection;

import app.weather.ui.ThermameterUnitClickListener;
import app.weather.ui.ThermameterLaunchCoroutine;
import app.weather.ui.Thermameter1Collector2;
import app.weather.ui.ThermoEventMarker;
import app.weather.ui.FragmentActivityStoreProvider;
import app.weather.ui.TemperatureUnit;

import app.weather2.WeatherViewModel;

import coroutines.CoroutineBuilders;

/**
 * Hilt-style fragment like ThermameteFragment, plus a temperatureUnit field that starts as
 * Celsius.
 */
public final class Thermameter1Fragment extends Fragment implements GeneratedComponentManager<Object> {
  public volatile ComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /** Created lazily on first access. */
  public final PrefsStorage binding =
      LazyFactory.<ThermometerViews>lazy(new ViewBinder(this, 19));

  public ComponentContextWrapper componentContext;

  public boolean disableGetContextFix;

  public final ViewModelDelegate viewModelLazy;

  public TemperatureUnit temperatureUnit;

  @Override
  public final Object generatedComponent() {
    // Double-checked under componentLock with a volatile field, so only one ComponentManager is
    // ever built per instance.
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new ComponentManager(this);
        }
      }
    }

    return this.componentManager.generatedComponent();
  }

  public final ThermometerViews getBinding() {
    return (ThermometerViews)this.binding.getValue();
  }

  public final WeatherViewModel getViewModel() {
    return (WeatherViewModel)this.viewModelLazy.getValue();
  }

  public final void ensureComponentContext() {
    if (this.componentContext == null) {
      Context baseContext = super.getContext();
      this.componentContext = new ComponentContextWrapper(baseContext, this);
      // Computed once together with the wrapper, and then decides whether getContext may return
      // the wrapper while detached.
      this.disableGetContextFix = ContextUtils.shouldDisableGetContextFix(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached this returns null unless disableGetContextFix is set; when attached it always
    // returns the wrapper.
    if (super.getContext() == null && !this.disableGetContextFix) {
      return null;
    } else {
      this.ensureComponentContext();
      return this.componentContext;
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return d_2.u(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.ensureComponentContext();
    // Both onAttach overloads run on attach, and this flag makes the component cast and injection
    // step happen only once.
    if (!this.injected) {
      this.injected = true;
      ((ThermoEventMarker)this.generatedComponent()).getClass();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, 0, (scope, cont) -> new Thermameter1Collector2(this).collect((kotlin.coroutines.Continuation) cont), 3);



    MaterialCardView farehietSelection = this.getBinding().farehietSelection;
    // The three unit cards pass 0, 1 and 2 to the listener, which differs from
    // ThermameteFragment's 1, 2 and 3.
    c_2.a0(farehietSelection, new ThermameterUnitClickListener(this, 0));

    MaterialCardView celciusSelection = this.getBinding().celciusSelection;
    c_2.a0(celciusSelection, new ThermameterUnitClickListener(this, 1));

    MaterialCardView kelvinSelection = this.getBinding().kelvinSelection;
    c_2.a0(kelvinSelection, new ThermameterUnitClickListener(this, 2));

    // Like the collector above, this runs in the view's lifecycle scope.
    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, 0, new ThermameterLaunchCoroutine(this, null), 3);

    return this.getBinding().root;

  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone get the wrapper context and so can reach the fragment's
    // component.
    ComponentContextWrapper wrapper = new ComponentContextWrapper(base, this);
    return base.cloneInContext(wrapper);
  }

  @Deprecated
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    boolean sameActivity;
    // The wrapper must belong to the same activity it was first built with; otherwise checkState
    // below throws.
    if (this.componentContext != null && ComponentManager.unwrap(this.componentContext) != activity) {
      sameActivity = false;
    } else {
      sameActivity = true;
    }

    ComponentBuilder.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.ensureComponentContext();
    if (!this.injected) {
      this.injected = true;
      ((ThermoEventMarker)this.generatedComponent()).getClass();
    }
  }

  public Thermameter1Fragment() {
    this.viewModelLazy = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(WeatherViewModel.class),
            new FragmentActivityStoreProvider(this, 24),
            new FragmentActivityStoreProvider(this, 26),
            new FragmentActivityStoreProvider(this, 25));

    // Default unit until one of the unit cards is clicked.
    this.temperatureUnit = TemperatureUnit.CELSIUS;
  }
}
