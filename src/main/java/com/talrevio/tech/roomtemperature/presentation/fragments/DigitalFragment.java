package com.talrevio.tech.roomtemperature.presentation.fragments;

import app.ui.adapter.MeterPagerAdapter;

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

import app.ui.binding.PagerLayoutBinding;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import components.GeneratedComponent;

import contexts.ContextUtils;

import app.weather.ui.DigitalPagerClickListener;
import app.weather.ui.EmptyMarker;

import initializers.BindingInitializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import managers.ComponentContextWrapper;
import managers.ComponentManager;

import preconditions.ComponentBuilder;

/**
 * Pager host fragment. It wraps its context and inflater so lookups reach its component, and it
 * injects itself once on attach through EmptyMarker.
 */
public final class DigitalFragment extends Fragment implements GeneratedComponent {
    public MeterPagerAdapter pagerAdapter;
    public final Lazy bindingLazy;
    public ComponentContextWrapper componentContext;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix;
    public boolean injected = false;

    public DigitalFragment() {
        this.bindingLazy = LazyKt.lazy(new BindingInitializer(this, 15));
    }

    // Creates the component manager once, with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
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
            this.componentContext = new ComponentContextWrapper(context, this);
            this.disableGetContextFix = ContextUtils.isCreatedBefore(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        if (super.getContext() != null || this.disableGetContextFix) {
            this.ensureComponentContext();
            return this.componentContext;
        } else {
            return null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d_2.u(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // When the host is an activity, super.onAttach(context) also runs onAttach(Activity); the
        // injected flag keeps injection to one run.
        super.onAttach(context);
        this.ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((EmptyMarker)this.generatedComponent()).getClass();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // A new adapter is built on every view creation and replaces the earlier one.
        this.pagerAdapter = new MeterPagerAdapter(activity, 0);
        // With saving off, the view system restores no pager position or adapter state into the
        // new adapter. The pager always starts at page 0 below.
        this.getBinding().pager.setSaveEnabled(false);
        ViewPager2 pager = this.getBinding().pager;
        MeterPagerAdapter adapter = this.pagerAdapter;
        // The adapter was assigned just above, so this branch is not taken; the message keeps the
        // name screenSlidePagerAdapter.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screenSlidePagerAdapter");
            throw null;
        }

        pager.setAdapter(adapter);
        this.getBinding().pager.setCurrentItem(0);
        // image1 is wired as next (variant 0) and image2 as previous (variant 1).
        ImageView next = this.getBinding().image1;
        Intrinsics.checkNotNullExpressionValue(next, "next");
        c_2.a0(next, new DigitalPagerClickListener(this, 0));
        ImageView previous = this.getBinding().image2;
        Intrinsics.checkNotNullExpressionValue(previous, "previous");
        c_2.a0(previous, new DigitalPagerClickListener(this, 1));
        return this.getBinding().root;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater moduleInflater = super.onGetLayoutInflater(savedInstanceState);
        return moduleInflater.cloneInContext(new ComponentContextWrapper(moduleInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper currentContext = this.componentContext;
        // componentContext is never cleared, so attaching this instance to a different activity
        // fails here.
        ComponentBuilder.checkState(currentContext == null || ComponentManager.unwrapActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((EmptyMarker)this.generatedComponent()).getClass();
        }
    }
}
