/*
 * Shows a second thermometer screen that keeps a current TemperatureUnit, starting at CELSIUS,
 * inside a fragment that builds its own Hilt component. The attach overloads create the component
 * context and do the entry-point lookup once, and the context and inflater getters return that
 * wrapper afterwards. onCreateView starts Thermameter1UnitSourceCollector in the view's lifecycle
 * scope and wires the three unit cards. It then starts Thermameter1LaunchCoroutine before
 * returning the cached binding's root.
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
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.google.android.material.card.MaterialCardView;

import app.ui.binding.FragmentBindingInitializer;

import app.ui.binding.ThermometerViews;

import kotlin.jvm.internal.Reflection;

import app.view.ViewHelpers;
import app.weather.ui.Thermameter1EntryPoint;
import app.weather.ui.Thermameter1LaunchCoroutine;
import app.weather.ui.Thermameter1UnitClickListener;
import app.weather.ui.Thermameter1UnitSourceCollector;
import app.weather.ui.FragmentActivityStoreProvider;
import app.weather.ui.TemperatureUnit;

import app.viewmodel.WeatherViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public final class Thermameter1Fragment extends Fragment implements GeneratedComponentManager<Object> {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the lookup in either onAttach, so re-entry from the other overload does nothing.
   */
  public boolean injected = false;

  /** Created lazily on first access. */
  public final Lazy binding =
      LazyKt.<ThermometerViews>lazy(new FragmentBindingInitializer(this, 19));

  /**
   * Wraps the first base context seen, and getContext hands it out from then on.
   */
  public ContextWrapper componentContext;

  /**
   * Read once, when the wrapper is made; it decides whether getContext returns null after detach.
   */
  public boolean disableGetContextFix;

  public final ViewModelLazy viewModelLazy;

  /**
   * Set to CELSIUS in the constructor, and this class itself never changes it.
   */
  public TemperatureUnit temperatureUnit;

  @Override
  public final Object generatedComponent() {
    // Double-checked under componentLock with a volatile field, so only one FragmentComponentManager is
    // ever built per instance.
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }

    // Every call returns the component of the single manager built above.
    return this.componentManager.generatedComponent();
  }

  public final ThermometerViews getBinding() {
    return (ThermometerViews)this.binding.getValue();
  }

  public final WeatherViewModel getViewModel() {
    return (WeatherViewModel)this.viewModelLazy.getValue();
  }

  /**
   * Only the first call, made while there is no wrapper, does any work; it also records the
   * get-context flag from the same base context.
   */
  public final void ensureComponentContext() {
    if (this.componentContext == null) {
      Context baseContext = super.getContext();
      this.componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A null base context with the fix active gives null, for example before the first attach;
    // otherwise the wrapper is made if needed and returned.
    if (super.getContext() == null && !this.disableGetContextFix) {
      return null;
    } else {
      this.ensureComponentContext();
      return this.componentContext;
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.ensureComponentContext();
    // Casting to Thermameter1EntryPoint forces the component to be built and checked against that
    // interface, and a mismatch throws ClassCastException.
    if (!this.injected) {
      this.injected = true;
      ((Thermameter1EntryPoint)this.generatedComponent()).getClass();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // The collector object gets this fragment and runs until the view lifecycle ends.
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new Thermameter1UnitSourceCollector(this).collect(cont));



    MaterialCardView farehietSelection = this.getBinding().farehietSelection;
    // Here the modes are 0 for farehiet, 1 for celcius and 2 for kelvin.
    ViewHelpers.setOnClick(farehietSelection, new Thermameter1UnitClickListener(this, 0));

    MaterialCardView celciusSelection = this.getBinding().celciusSelection;
    ViewHelpers.setOnClick(celciusSelection, new Thermameter1UnitClickListener(this, 1));

    MaterialCardView kelvinSelection = this.getBinding().kelvinSelection;
    ViewHelpers.setOnClick(kelvinSelection, new Thermameter1UnitClickListener(this, 2));

    // Like the collector above, this runs in the view's lifecycle scope.
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Thermameter1LaunchCoroutine(this, null));

    // Because the binding is cached, a repeated onCreateView returns the same root.
    return this.getBinding().root;

  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Clones the normal inflater over a component wrapper, so views inflated with it carry that
    // wrapper.
    LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
    ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(base, this);
    return base.cloneInContext(wrapper);
  }

  @Deprecated
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    boolean sameActivity;
    // Fails only when a wrapper already exists and points at another activity; the first attach
    // has none.
    if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
      sameActivity = false;
    } else {
      sameActivity = true;
    }

    // Throws IllegalStateException with this message, which stops a retained fragment from
    // reattaching to a new activity.
    Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.ensureComponentContext();
    if (!this.injected) {
      this.injected = true;
      ((Thermameter1EntryPoint)this.generatedComponent()).getClass();
    }
  }

  public Thermameter1Fragment() {
    // Provider 24 gives the store, 26 the factory and 25 the extras, following ViewModelLazy's
    // parameter order.
    this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WeatherViewModel.class),
            new FragmentActivityStoreProvider(this, 24),
            new FragmentActivityStoreProvider(this, 26),
            new FragmentActivityStoreProvider(this, 25));

    this.temperatureUnit = TemperatureUnit.CELSIUS;
  }
}
