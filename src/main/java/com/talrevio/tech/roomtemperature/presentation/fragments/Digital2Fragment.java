/*
 * Builds a digital temperature screen whose wiring depends on App.isPremium, which is read once
 * each time the view is created. In premium mode premImage is hidden, two view-lifecycle
 * coroutines are started (Digital2FlowCollector and Digital2FragmentLauncher), and the unit cards
 * get Digital2ClickListener tags 4 to 6. Otherwise the cards get tags 0 to 2 and no coroutine is
 * started. The binding and a WeatherViewModel are built lazily. Hilt injection goes through a
 * context wrapper made on attach and a component cast once to Digital2FragmentComponent.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.google.android.material.card.MaterialCardView;
import com.talrevio.tech.roomtemperature.di.App;

import app.ui.binding.Digital2Binding;
import app.ui.binding.FragmentBindingInitializer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.view.ViewHelpers;
import app.weather.ui.Digital2ClickListener;
import app.weather.ui.Digital2FlowCollectorKt;
import app.weather.ui.Digital2FragmentComponent;
import app.weather.ui.Digital2FragmentLauncher;
import app.weather.ui.FragmentActivityStoreProvider;

import app.viewmodel.WeatherViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public final class Digital2Fragment extends Fragment implements GeneratedComponentManager {
    /**
     * Lock for the double-checked creation of componentManager in generatedComponent.
     */
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    /**
     * When true, getContext keeps returning the wrapper after the host context is gone.
     */
    public boolean disableGetContextFallback;
    /**
     * Set on the first onAttach so the component cast runs only once, whichever overload is
     * called.
     */
    public boolean injected = false;
    /**
     * Built by FragmentBindingInitializer tag 12 on first access, then reused for the life of this
     * fragment instance.
     */
    public final Lazy binding = LazyKt.lazy(new FragmentBindingInitializer(this,12));

    public final Digital2Binding getBinding() {
        return (Digital2Binding)this.binding.getValue();
    }
    /**
     * Store, factory and extras producers, in that order, differing only in their tags 0, 2 and 1.
     */
    private final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WeatherViewModel.class), new FragmentActivityStoreProvider(this,0), new FragmentActivityStoreProvider(this,2), new FragmentActivityStoreProvider(this,1));

    public final WeatherViewModel getViewModel() {
        return (WeatherViewModel)this.viewModel.getValue();
    }


    @Override
    public Context getContext() {
        // Gives out the wrapper while a host context exists, or afterwards if the fallback flag is
        // set. Otherwise it returns null.
        if(super.getContext() != null || disableGetContextFallback){
            initComponentContext();
            return componentContext;
        }
        return null;
    }

    /**
     * Runs its body only once, so the wrapper and the flag keep the values from the first host
     * context.
     */
    public void initComponentContext(){
        if(componentContext == null){
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Creates the wrapper, then casts the component once, which throws ClassCastException if it is
     * not a Digital2FragmentComponent.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initComponentContext();
        if(!injected){
            injected = true;
            ((Digital2FragmentComponent)generatedComponent()).getClass();
        }
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // Fails when an existing wrapper belongs to a different activity from the one now
        // attaching.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((Digital2FragmentComponent)this.generatedComponent()).getClass();
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Checked only here, so a change to App.isPremium takes effect only when the view is
        // created again.
        if (App.isPremium) {
            LottieAnimationView premImage = getBinding().premImage;
            Intrinsics.checkNotNullExpressionValue(premImage, "premImage");
            ViewHelpers.hide(premImage);
            // Both jobs in this branch are launched on the view lifecycle owner.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> Digital2FlowCollectorKt.Digital2FlowCollector(this, cont));
            // Premium mode uses listener tags 4 to 6, so a listener can tell which mode it was
            // attached in.
            MaterialCardView farehietSelection = getBinding().farehietSelection;
            Intrinsics.checkNotNullExpressionValue(farehietSelection, "farehietSelection");
            ViewHelpers.setOnClick(farehietSelection, new Digital2ClickListener(this,4));
            MaterialCardView celciusSelection = getBinding().celciusSelection;
            Intrinsics.checkNotNullExpressionValue(celciusSelection, "celciusSelection");
            ViewHelpers.setOnClick(celciusSelection, new Digital2ClickListener(this,5));
            MaterialCardView kelvinSelection = getBinding().kelvinSelection;
            Intrinsics.checkNotNullExpressionValue(kelvinSelection, "kelvinSelection");
            ViewHelpers.setOnClick(kelvinSelection, new Digital2ClickListener(this,6));
            // The second premium coroutine starts after all three card listeners are attached.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Digital2FragmentLauncher(this, null));
        } else {
            // Non-premium mode uses tags 0 to 2 and starts no collector, so these cards are wired
            // without any flow feeding the view.
            MaterialCardView farehietSelection = getBinding().farehietSelection;
            Intrinsics.checkNotNullExpressionValue(farehietSelection, "farehietSelection");
            ViewHelpers.setOnClick(farehietSelection, new Digital2ClickListener(this,0));
            MaterialCardView celciusSelection = getBinding().celciusSelection;
            Intrinsics.checkNotNullExpressionValue(celciusSelection, "celciusSelection");
            ViewHelpers.setOnClick(celciusSelection, new Digital2ClickListener(this,1));
            MaterialCardView kelvinSelection = getBinding().kelvinSelection;
            Intrinsics.checkNotNullExpressionValue(kelvinSelection, "kelvinSelection");
            ViewHelpers.setOnClick(kelvinSelection, new Digital2ClickListener(this,2));
        }

        // premImage gets listener 3 in both branches, after the premium branch has already passed
        // it to ViewHelpers.hide.
        LottieAnimationView premImage = getBinding().premImage;
        Intrinsics.checkNotNullExpressionValue(premImage, "premImage");
        // premImage gets listener tag 3 in both modes.
        ViewHelpers.setOnClick(premImage, new Digital2ClickListener(this,3));
        // Returns the root of the same lazily built binding that was wired above.
        return getBinding().root;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory so that Hilt can create
        // WeatherViewModel.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        // Clones the inflater onto a Hilt wrapper so that inflated views see the wrapped context.
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public Object generatedComponent() {
        // Double-checked locking with the volatile componentManager, so only one manager is ever
        // created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

}
