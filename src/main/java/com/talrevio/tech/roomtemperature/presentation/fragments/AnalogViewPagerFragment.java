/*
 * Shows a ViewPager2 of meter pages with next and previous buttons. The fragment takes part in
 * Hilt but has no view model of its own. On first attach, the Hilt context wrapper and component
 * are set up once: the component comes from the double-checked generatedComponent, and getContext
 * and onGetLayoutInflater hand out the wrapper. Each onCreateView builds a fresh MeterPagerAdapter
 * from the host activity, turns off the pager's state saving, and always opens on the first page.
 */
package com.talrevio.tech.roomtemperature.presentation.fragments;

import kotlin.LazyKt;

import kotlin.Lazy;


import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.FragmentBindingInitializer;
import app.ui.binding.PagerBinding;

import app.ui.adapter.MeterPagerAdapter;

import app.view.ViewHelpers;
import app.weather.ui.AnalogViewPagerClickListener;
import app.weather.ui.AnalogViewPagerEntryPoint;

public final class AnalogViewPagerFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Built once from the first base context and kept; onAttach(Activity) uses it to reject a
     * second, different activity.
     */
    public ContextWrapper componentContext;
    /**
     * Set with componentContext; when true, getContext returns the wrapper even without a base
     * context.
     */
    public boolean disableGetContextFix;
    /**
     * Assigned only under the lock; volatile so the unlocked null check cannot see a half-built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Replaced on every onCreateView, so it always refers to the adapter of the current view.
     */
    public MeterPagerAdapter screenSlidePagerAdapter;
    public final Object componentManagerLock = new Object();
    /**
     * Keeps the component lookup to one run across both onAttach overloads.
     */
    public boolean injected = false;
    /**
     * Tied to the fragment instance, so getBinding returns the same binding for every view this
     * fragment creates.
     */
    public final Lazy binding$delegate = LazyKt.lazy(new FragmentBindingInitializer(this, 10));

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
        // The second null check under the lock prevents a duplicate manager when two threads race
        // past the first.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final PagerBinding getBinding() {
        return (PagerBinding) binding$delegate.getValue();
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later calls keep those
        // values.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when unattached, as a plain Fragment does, unless the fix flag is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's, so view models created through this fragment's
        // default factory can be injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((AnalogViewPagerEntryPoint) generatedComponent()).getClass();
        }
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // requireActivity throws if the fragment is not attached, so onCreateView depends on the
        // attach step having run.
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        this.screenSlidePagerAdapter = new MeterPagerAdapter(activity, 1);
        // With saving off, the pager does not restore its old state when the view is recreated,
        // which keeps it consistent with the new adapter and with setCurrentItem(0) below.
        getBinding().viewPager.setSaveEnabled(false);
        ViewPager2 pager = getBinding().viewPager;
        MeterPagerAdapter adapter = this.screenSlidePagerAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screenSlidePagerAdapter");
            throw null;
        }
        pager.setAdapter(adapter);
        // Always opens on the first page, whatever page the previous view showed.
        getBinding().viewPager.setCurrentItem(0);
        ImageView next = getBinding().next;
        Intrinsics.checkNotNullExpressionValue(next, "next");
        // next and previous share one listener class, told apart only by tags 0 and 1.
        ViewHelpers.setOnClick(next, new AnalogViewPagerClickListener(this, 0));
        ImageView previous = getBinding().previous;
        Intrinsics.checkNotNullExpressionValue(previous, "previous");
        ViewHelpers.setOnClick(previous, new AnalogViewPagerClickListener(this, 1));
        ConstraintLayout root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning with the Hilt wrapper gives views inflated for this fragment the component-aware
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // An existing wrapper must resolve to this activity; a retained fragment re-attached
        // elsewhere fails here.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((AnalogViewPagerEntryPoint) generatedComponent()).getClass();
        }
    }

}
