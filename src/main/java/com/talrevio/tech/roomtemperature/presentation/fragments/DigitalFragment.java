/*
 * Hosts a ViewPager2 that pages through a MeterPagerAdapter built for the activity, with next and
 * previous images wired to DigitalPagerClickListener codes 0 and 1. Each onCreateView builds a
 * fresh adapter, turns off the pager's own state saving and starts on page 0. The binding is
 * created once per instance, while pagerAdapter is replaced on every view creation.
 */
package com.talrevio.tech.roomtemperature.presentation.fragments;

import app.ui.adapter.MeterPagerAdapter;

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

import app.ui.binding.FragmentBindingInitializer;
import app.ui.binding.PagerLayoutBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.view.ViewHelpers;
import app.weather.ui.DigitalPagerClickListener;
import app.weather.ui.DigitalEntryPoint;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pager host fragment. It wraps its context and inflater so lookups reach its component, and it
 * injects itself once on attach through DigitalEntryPoint.
 */
public final class DigitalFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Null until the first onCreateView, then replaced by a new adapter on each call.
     */
    public MeterPagerAdapter pagerAdapter;
    public final Lazy bindingLazy;
    public ContextWrapper componentContext;
    /**
     * Volatile for the unlocked first check in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set once in ensureComponentContext; when true, getContext returns the wrapper even without a
     * host context.
     */
    public boolean disableGetContextFix;
    /**
     * Both onAttach overloads check this so the entry-point request happens once per instance.
     */
    public boolean injected = false;

    public DigitalFragment() {
        // The Lazy keeps its first binding, so every onCreateView returns the same root and pager.
        this.bindingLazy = LazyKt.lazy(new FragmentBindingInitializer(this, 15));
    }

    // Creates the component manager once, with double-checked locking.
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

    public final PagerLayoutBinding getBinding() {
        return (PagerLayoutBinding)this.bindingLazy.getValue();
    }

    /**
     * Wraps only once. The wrapper and disableGetContextFix are never reset afterwards.
     */
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // Returns null only when the host context is null and the flag is false; every other case
        // gets the wrapper, built on demand.
        if (super.getContext() != null || this.disableGetContextFix) {
            this.ensureComponentContext();
            return this.componentContext;
        } else {
            return null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // super first so the host context exists before wrapping. In AndroidX it also calls
        // onAttach(Activity) for activity hosts, which usually does this work first.
        super.onAttach(context);
        this.ensureComponentContext();
        if (!this.injected) {
            // The cast throws ClassCastException unless the component implements
            // DigitalEntryPoint; nothing is assigned to this fragment.
            this.injected = true;
            ((DigitalEntryPoint)this.generatedComponent()).getClass();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Throws IllegalStateException if the fragment has no activity.
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        this.pagerAdapter = new MeterPagerAdapter(activity, 0);
        // With saving off, the pager does not restore its own state after recreation, so the page
        // always comes from setCurrentItem(0) below.
        this.getBinding().pager.setSaveEnabled(false);
        ViewPager2 pager = this.getBinding().pager;
        MeterPagerAdapter adapter = this.pagerAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screenSlidePagerAdapter");
            throw null;
        }

        pager.setAdapter(adapter);
        this.getBinding().pager.setCurrentItem(0);
        ImageView next = this.getBinding().next;
        Intrinsics.checkNotNullExpressionValue(next, "next");
        // Code 0 on next, code 1 on previous.
        ViewHelpers.setOnClick(next, new DigitalPagerClickListener(this, 0));
        ImageView previous = this.getBinding().previous;
        Intrinsics.checkNotNullExpressionValue(previous, "previous");
        ViewHelpers.setOnClick(previous, new DigitalPagerClickListener(this, 1));
        return this.getBinding().root;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater moduleInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper tied to this fragment, so views it inflates can
        // reach its component.
        return moduleInflater.cloneInContext(FragmentComponentManager.createContextWrapper(moduleInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        // Throws IllegalStateException when an existing wrapper belongs to another activity; the
        // wrapper is never rebuilt for a new host.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((DigitalEntryPoint)this.generatedComponent()).getClass();
        }
    }
}
