package com.talrevio.tech.roomtemperature.presentation.fragments;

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
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import contextutil.ContextUtils;

import checks.ComponentBuilder;

import app.ui.adapter.MeterPagerAdapter;

import app.ui.binding.PagerBinding;

import app.weather.ui.ThermametersPageNavigator;
import app.weather.ui.WeatherUiMarker;

/**
 * Pager screen with two navigation images and the same Hilt-style component, context and inflater
 * setup as the thermometer fragments.
 */
public final class ThermametersFragment extends Fragment implements GeneratedComponentManager<Object> {
  public volatile ComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /** Created lazily on first access. */
  public final PrefsStorage binding =
      LazyFactory.<PagerBinding>lazy(new ViewBinder(this, 20));

  public ComponentContextWrapper componentContext;

  public boolean disableGetContextFix;

  public MeterPagerAdapter pagerAdapter;

  @Override
  public final Object generatedComponent() {
    // Double-checked under componentLock, with the volatile field ensuring other threads see a
    // fully built manager.
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new ComponentManager(this);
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
      this.componentContext = new ComponentContextWrapper(baseContext, this);
      this.disableGetContextFix = ContextUtils.shouldDisableGetContextFix(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Null while detached unless disableGetContextFix is set; otherwise the wrapper context is
    // returned.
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
    // Runs once even though both onAttach overloads reach this point on the same attach.
    if (!this.injected) {
      this.injected = true;
      ((WeatherUiMarker)this.generatedComponent()).getClass();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    FragmentActivity activity = this.requireActivity();
    // A new adapter is built from the host activity each time the view is created.
    this.pagerAdapter = new MeterPagerAdapter(activity, 2);
    // With state saving off, the pager restores neither its page nor adapter state after
    // recreation and always starts from the fresh adapter.
    this.getBinding().pager.setSaveEnabled(false);
    ViewPager2 pager = this.getBinding().pager;
    MeterPagerAdapter adapter = this.pagerAdapter;

    pager.setAdapter(adapter);
    // Opens the first page explicitly, since no saved position is restored.
    this.getBinding().pager.setCurrentItem(0);
    ImageView button = this.getBinding().image1;
    // image1 and image2 pass 0 and 1 to the navigator.
    c_2.a0(button, new ThermametersPageNavigator(this, 0));
    button = this.getBinding().image2;
    c_2.a0(button, new ThermametersPageNavigator(this, 1));
    return this.getBinding().root;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The cloned inflater uses the wrapper context, so views in the pager layout can reach this
    // fragment's component.
    LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
    ComponentContextWrapper wrapper = new ComponentContextWrapper(base, this);
    return base.cloneInContext(wrapper);
  }

  @Deprecated
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    boolean sameActivity;
    // Throws below if the wrapper was built for a different activity than this one.
    if (this.componentContext != null && ComponentManager.unwrap(this.componentContext) != activity) {
      sameActivity = false;
    } else {
      sameActivity = true;
    }

    ComponentBuilder.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.ensureComponentContext();
    if (!this.injected) {
      this.injected = true;
      ((WeatherUiMarker)this.generatedComponent()).getClass();
    }
  }
}
