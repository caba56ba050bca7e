/*
 * Builds a digital temperature screen whose wiring depends on App.isPremium, which is read once
 * each time the view is created. In premium mode premImage is hidden, Digital3UnitSourceCollector
 * and Digital3CollectorStarter run on the view lifecycle, and the unit cards get
 * Digital3ClickListener tags 4 to 6. Otherwise the cards get tags 0 to 2 and no coroutine starts.
 * premImage always gets tag 3. Fields are set in the constructor, and the binding, a
 * WeatherViewModel and the Hilt component are created lazily, with injection wired through a
 * context wrapper made on attach.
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

import app.ui.binding.Digital3Binding;
import app.ui.binding.FragmentBindingInitializer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.view.ViewHelpers;
import app.weather.ui.Digital3ClickListener;
import app.weather.ui.Digital3CollectorStarter;
import app.weather.ui.Digital3FragmentComponent;
import app.weather.ui.Digital3UnitSourceCollectorKt;
import app.weather.ui.FragmentActivityStoreProvider;

import app.viewmodel.WeatherViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public final class Digital3Fragment extends Fragment implements GeneratedComponentManager {
    /**
     * Lock for the double-checked creation of componentManager in generatedComponent, assigned in
     * the constructor.
     */
    public final Object componentLock;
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
    public boolean injected;
    public final Lazy binding;

    private final ViewModelLazy viewModel;
    /**
     * Sets every final field before the fragment is used. The binding and viewModel are only
     * lazies here, and no view or ViewModel exists until first access.
     */
    public Digital3Fragment() {
        super();
        this.componentLock = new Object();
        this.injected = false;
        // Built by FragmentBindingInitializer tag 13 on first getBinding call, then reused for the
        // life of this fragment instance.
        this.binding = LazyKt.lazy(new FragmentBindingInitializer(this, 13));
        // Store, factory and extras producers, in that order, differing only in their tags 3, 5
        // and 4.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WeatherViewModel.class), new FragmentActivityStoreProvider(this,3), new FragmentActivityStoreProvider(this,5), new FragmentActivityStoreProvider(this,4));

    }


    public final Digital3Binding getBinding() {
        return (Digital3Binding)this.binding.getValue();
    }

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
     * not a Digital3FragmentComponent.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initComponentContext();
        if(!injected){
            injected = true;
            ((Digital3FragmentComponent)generatedComponent()).getClass();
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
            ((Digital3FragmentComponent)this.generatedComponent()).getClass();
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
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> Digital3UnitSourceCollectorKt.Digital3UnitSourceCollector(this, cont));
            // Premium mode uses listener tags 4 to 6, so a listener can tell which mode it was
            // attached in.
            MaterialCardView farehietSelection = getBinding().farehietSelection;
            Intrinsics.checkNotNullExpressionValue(farehietSelection, "farehietSelection");
            ViewHelpers.setOnClick(farehietSelection, new Digital3ClickListener(this,4));
            MaterialCardView celciusSelection = getBinding().celciusSelection;
            Intrinsics.checkNotNullExpressionValue(celciusSelection, "celciusSelection");
            ViewHelpers.setOnClick(celciusSelection, new Digital3ClickListener(this,5));
            MaterialCardView kelvinSelection = getBinding().kelvinSelection;
            Intrinsics.checkNotNullExpressionValue(kelvinSelection, "kelvinSelection");
            ViewHelpers.setOnClick(kelvinSelection, new Digital3ClickListener(this,6));
            // The second premium coroutine starts after all three card listeners are attached.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Digital3CollectorStarter(this, null));
        } else {
            // Non-premium mode uses tags 0 to 2 and starts no collector.
            MaterialCardView farehietSelection = getBinding().farehietSelection;
            Intrinsics.checkNotNullExpressionValue(farehietSelection, "farehietSelection");
            ViewHelpers.setOnClick(farehietSelection, new Digital3ClickListener(this,0));
            MaterialCardView celciusSelection = getBinding().celciusSelection;
            Intrinsics.checkNotNullExpressionValue(celciusSelection, "celciusSelection");
            ViewHelpers.setOnClick(celciusSelection, new Digital3ClickListener(this,1));
            MaterialCardView kelvinSelection = getBinding().kelvinSelection;
            Intrinsics.checkNotNullExpressionValue(kelvinSelection, "kelvinSelection");
            ViewHelpers.setOnClick(kelvinSelection, new Digital3ClickListener(this,2));
        }

        // premImage gets listener 3 in both branches, after the premium branch has already passed
        // it to ViewHelpers.hide.
        LottieAnimationView premImage = getBinding().premImage;
        Intrinsics.checkNotNullExpressionValue(premImage, "premImage");
        // premImage gets listener tag 3 in both modes.
        ViewHelpers.setOnClick(premImage, new Digital3ClickListener(this,3));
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
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a Hilt wrapper so that inflated views see the wrapped context.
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
