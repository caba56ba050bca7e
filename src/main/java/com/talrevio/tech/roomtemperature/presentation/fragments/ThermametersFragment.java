/*
 * Hosts a two-button ViewPager2 screen inside a fragment that builds its own Hilt component.
 * onCreateView makes a new MeterPagerAdapter on the host activity, turns off the pager's saved
 * state and selects the first page. It then gives the next and previous buttons
 * ThermametersPageNavigator modes 0 and 1. The attach overloads create the component context and
 * do the entry-point lookup once, and the context and inflater getters return that wrapper
 * afterwards.
 */
package com.talrevio.tech.roomtemperature.presentation.fragments;

import kotlin.LazyKt;

import kotlin.Lazy;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.ui.adapter.MeterPagerAdapter;

import app.ui.binding.FragmentBindingInitializer;
import app.ui.binding.PagerBinding;

import app.view.ViewHelpers;
import app.weather.ui.ThermametersPageNavigator;
import app.weather.ui.ThermametersEntryPoint;

public final class ThermametersFragment extends Fragment implements GeneratedComponentManager<Object> {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Guards the ThermametersEntryPoint lookup so that it runs on the first attach only.
   */
  public boolean injected = false;

  /** Created lazily on first access. */
  public final Lazy binding =
      LazyKt.<PagerBinding>lazy(new FragmentBindingInitializer(this, 20));

  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  /**
   * Replaced on every onCreateView, so it always belongs to the current view's pager.
   */
  public MeterPagerAdapter pagerAdapter;

  @Override
  public final Object generatedComponent() {
    // Double-checked under componentLock with the volatile field, so racing first calls make a
    // single manager.
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }

    return this.componentManager.generatedComponent();
  }

  public final PagerBinding getBinding() {
    return (PagerBinding)this.binding.getValue();
  }

  public final void ensureComponentContext() {
    if (this.componentContext == null) {
      Context baseContext = super.getContext();
      this.componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while the base context is null unless the fix flag is disabled, in which case
    // the stored wrapper is returned.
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
    // The base onAttach above calls onAttach(Activity) when an activity hosts the fragment, so
    // this check usually finds the lookup already done.
    if (!this.injected) {
      this.injected = true;
      ((ThermametersEntryPoint)this.generatedComponent()).getClass();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    FragmentActivity activity = this.requireActivity();
    this.pagerAdapter = new MeterPagerAdapter(activity, 2);
    // With saving off, the pager restores no position, and the next lines always start it on the
    // first page.
    this.getBinding().viewPager.setSaveEnabled(false);
    ViewPager2 pager = this.getBinding().viewPager;
    MeterPagerAdapter adapter = this.pagerAdapter;

    // The binding is cached across views, so this replaces whatever adapter the previous view had
    // set.
    pager.setAdapter(adapter);
    this.getBinding().viewPager.setCurrentItem(0);
    ImageView button = this.getBinding().next;
    ViewHelpers.setOnClick(button, new ThermametersPageNavigator(this, 0));
    button = this.getBinding().previous;
    ViewHelpers.setOnClick(button, new ThermametersPageNavigator(this, 1));
    return this.getBinding().root;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Clones the inflater over a component wrapper, so inflated views get the wrapper as their
    // context.
    LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
    ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(base, this);
    return base.cloneInContext(wrapper);
  }

  @Deprecated
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    boolean sameActivity;
    // Only a second attach to a different activity fails; the first attach finds no wrapper.
    if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
      sameActivity = false;
    } else {
      sameActivity = true;
    }

    Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.ensureComponentContext();
    if (!this.injected) {
      this.injected = true;
      ((ThermametersEntryPoint)this.generatedComponent()).getClass();
    }
  }
}
