/*
 * Builds a digital temperature screen with three unit-selection cards, each given its own
 * Digital1ClickListener tag. At view creation it starts two coroutines on the view lifecycle: one
 * runs Digital1UnitCollector.collect and the other runs Digital1FragmentStarter. The binding and a
 * WeatherViewModel are both built lazily on first access. Hilt injection is wired by hand.
 * getContext and onGetLayoutInflater hand out a component context wrapper, and both onAttach
 * overloads cast the lazily created component to Digital1EntryPoint once.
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

import app.ui.binding.Digital1FragmentBinding;
import app.ui.binding.FragmentBindingInitializer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.view.ViewHelpers;
import app.weather.ui.Digital1FragmentStarter;
import app.weather.ui.Digital1UnitCollector;
import app.weather.ui.Digital1ClickListener;
import app.weather.ui.FragmentActivityStoreProvider;
import app.weather.ui.Digital1EntryPoint;

import app.viewmodel.WeatherViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public final class Digital1Fragment extends Fragment implements GeneratedComponentManager {
    /**
     * Lock for the double-checked creation of componentManager in generatedComponent.
     */
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public boolean disableGetContextFallback;
    /**
     * Set on the first onAttach so the entry-point cast runs only once, whichever overload is
     * called.
     */
    public boolean injected = false;
    /**
     * Built by FragmentBindingInitializer tag 11 on first access, then reused for the life of this
     * fragment instance, so each view creation returns the same root.
     */
    public final Lazy binding = LazyKt.lazy(new FragmentBindingInitializer(this, 11));
    /**
     * The producers are passed as store, factory and extras, in that order. They differ only in
     * their tags 27, 29 and 28.
     */
    private final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WeatherViewModel.class), new FragmentActivityStoreProvider(this,27), new FragmentActivityStoreProvider(this,29), new FragmentActivityStoreProvider(this,28));

    public final Digital1FragmentBinding getBinding() {
        return (Digital1FragmentBinding)this.binding.getValue();
    }

    public final WeatherViewModel getViewModel() {
        return (WeatherViewModel)this.viewModel.getValue();
    }

    @Override
    public Context getContext() {
        // Returns null once the host context is gone, unless the fallback flag read from that
        // context is set. Otherwise it returns the wrapper.
        if (super.getContext() == null && !this.disableGetContextFallback) {
            return null;
        }

        this.initComponentContext();
        return this.componentContext;
    }

    /**
     * Creates the wrapper and reads the fallback flag only once, from the context current at that
     * moment.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Creates the wrapper, then casts the component once, which throws ClassCastException if the
     * component is not a Digital1EntryPoint.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((Digital1EntryPoint)this.generatedComponent()).getClass();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // Fails when an existing wrapper belongs to a different activity from the one now
        // attaching.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((Digital1EntryPoint)this.generatedComponent()).getClass();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getViewLifecycleOwner is usable here because Fragment creates the view lifecycle owner
        // before it calls onCreateView. The collector is started before the card listeners are
        // attached.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Both jobs here are launched on the view lifecycle owner.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new Digital1UnitCollector(this).collect(cont));
        MaterialCardView farehietSelection = getBinding().farehietSelection;
        Intrinsics.checkNotNullExpressionValue(farehietSelection, "farehietSelection");
        // ViewHelpers.setOnClick attaches the listener. Tags 0, 1 and 2 tell the three unit cards
        // apart.
        ViewHelpers.setOnClick(farehietSelection, new Digital1ClickListener(this,0));
        MaterialCardView celciusSelection = getBinding().celciusSelection;
        Intrinsics.checkNotNullExpressionValue(celciusSelection, "celciusSelection");
        ViewHelpers.setOnClick(celciusSelection, new Digital1ClickListener(this,1));
        MaterialCardView kelvinSelection = getBinding().kelvinSelection;
        Intrinsics.checkNotNullExpressionValue(kelvinSelection, "kelvinSelection");
        ViewHelpers.setOnClick(kelvinSelection, new Digital1ClickListener(this,2));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Digital1FragmentStarter(this, null));
        // Returns the root of the same lazily built binding whose cards were wired above.
        return getBinding().root;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a Hilt wrapper so that inflated views see the wrapped context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater,this));
    }

    @Override
    public Object generatedComponent() {
        // Double-checked locking with the volatile componentManager, so only one manager is ever
        // created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory so that Hilt can create
        // WeatherViewModel.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
