/*
 * Shows a thermometer screen with a unit choice and today's date, inside a fragment that builds
 * its own Hilt component. Attaching creates the wrapped context and performs the one-time
 * entry-point lookup. getContext and onGetLayoutInflater then hand out that wrapper, so inflated
 * views get it as their context. onCreateView starts a collector of the unit source, attaches
 * listeners to the three unit cards and the disclaimer, writes the formatted date and starts
 * ThermameteLaunchCollectors, all through one lazily built binding.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.google.android.material.card.MaterialCardView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.ui.binding.FragmentBindingInitializer;
import app.ui.binding.ThermameterBinding;

import kotlin.jvm.internal.Reflection;

import app.view.ViewHelpers;
import app.weather.ui.ThermameteEntryPoint;
import app.weather.ui.ThermameteLaunchCollectors;
import app.weather.ui.ThermameteUnitSourceCollectorKt;
import app.weather.ui.FragmentActivityStoreProvider;
import app.weather.ui.ThermameteUnitClickListener;

import app.viewmodel.WeatherViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt-style fragment. It owns its component, wraps its context and inflater in a
 * FragmentContextWrapper, and runs the injection step once on attach.
 */
public final class ThermameteFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that the double-checked creation in generatedComponent publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Shared by both onAttach overloads, so the entry-point lookup runs once even though both are
   * called on one attach.
   */
  public boolean injected = false;

  /** Created lazily on first access. */
  public final Lazy binding =
      LazyKt.<ThermameterBinding>lazy(new FragmentBindingInitializer(this, 18));

  /**
   * Made once, on the first attach, from the base context and never reset; later attaches reuse
   * it.
   */
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public final ViewModelLazy viewModelLazy;

  @Override
  public final Object generatedComponent() {
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  public final ThermameterBinding getBinding() {
    return (ThermameterBinding)this.binding.getValue();
  }

  public final WeatherViewModel getViewModel() {
    return (WeatherViewModel)this.viewModelLazy.getValue();
  }

  public final void ensureComponentContext() {
    if (this.componentContext == null) {
      Context baseContext = super.getContext();
      this.componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Before attach or after detach the base context is null, and this returns null; a detached
   * fragment keeps getting the old wrapper only when the flag read at wrapper creation disables
   * the fix.
   */
  @Override
  public Context getContext() {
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
    // Fragment.onAttach(Context) calls onAttach(Activity) when the host has an activity, so the
    // override below usually runs first and the later steps here find the work done.
    super.onAttach(context);
    this.ensureComponentContext();
    // The cast makes the component prove it implements ThermameteEntryPoint, and it fails with
    // ClassCastException otherwise.
    if (!this.injected) {
      this.injected = true;
      ((ThermameteEntryPoint)this.generatedComponent()).getClass();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // Both collectors in this method run in the view's lifecycle scope.
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ThermameteUnitSourceCollectorKt.ThermameteUnitSourceCollector(this, cont));

    // Listener modes: 1 for the farehiet card, 2 for celcius, 3 for kelvin and 0 for the
    // disclaimer below.
    MaterialCardView farehietSelection = this.getBinding().farehietSelection;
    ViewHelpers.setOnClick(farehietSelection, new ThermameteUnitClickListener(this, 1));

    MaterialCardView celciusSelection = this.getBinding().celciusSelection;
    ViewHelpers.setOnClick(celciusSelection, new ThermameteUnitClickListener(this, 2));

    MaterialCardView kelvinSelection = this.getBinding().kelvinSelection;
    ViewHelpers.setOnClick(kelvinSelection, new ThermameteUnitClickListener(this, 3));

    ConstraintLayout disclaimer = this.getBinding().disclaimer;
    ViewHelpers.setOnClick(disclaimer, new ThermameteUnitClickListener(this, 0));
    Calendar calendar = Calendar.getInstance();


    // Gives the abbreviated weekday, a dash, a two-digit day, the short month name and a
    // four-digit year, with names in the device's default locale.
    SimpleDateFormat dateFormat = new SimpleDateFormat("EEE - dd MMM yyyy", Locale.getDefault());
    Date currentDate = calendar.getTime();
    String formatted = dateFormat.format(currentDate);
    this.getBinding().dateText.setText(formatted);

    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThermameteLaunchCollectors(this, null));

    return this.getBinding().root;

  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Inflation uses a clone of the normal inflater bound to the component wrapper, so layouts
    // inflated through it get that wrapper as context.
    LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
    ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(base, this);
    return base.cloneInContext(wrapper);
  }

  @Deprecated
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    boolean sameActivity;
    // The first attach always passes because no wrapper exists yet; a later attach fails only when
    // the wrapper's activity differs from the new one.
    if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
      sameActivity = false;
    } else {
      sameActivity = true;
    }

    Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.ensureComponentContext();
    if (!this.injected) {
      this.injected = true;
      ((ThermameteEntryPoint)this.generatedComponent()).getClass();
    }
  }

  public ThermameteFragment() {
    // By ViewModelLazy's argument order, provider 21 supplies the store, 23 the factory and 22 the
    // extras.
    this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WeatherViewModel.class),
            new FragmentActivityStoreProvider(this, 21),
            new FragmentActivityStoreProvider(this, 23),
            new FragmentActivityStoreProvider(this, 22));
  }
}
