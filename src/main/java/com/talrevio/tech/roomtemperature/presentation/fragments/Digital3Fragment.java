package com.talrevio.tech.roomtemperature.presentation.fragments;

import viewmodel.ViewModelDelegate;

import component.ComponentContextWrapper;
import component.ComponentManager;

import generated.GeneratedComponentOwner;

import lazy.LazyFactory;

import storage.PrefsStorage;

import initializer.BindingInitializer;

import checks.ComponentBuilder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Y_2;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.google.android.material.card.MaterialCardView;
import com.talrevio.tech.roomtemperature.di.App;

import utils.ContextUtils;

import app.ui.binding.Digital3Binding;

import intrinsics.Intrinsics;
import intrinsics.Reflection;

import app.weather.ui.Digital3ClickListener;
import app.weather.ui.Digital3CollectorStarter;
import app.weather.ui.Digital3FragmentComponent;
import app.weather.ui.Digital3UnitSourceCollectorKt;
import app.weather.ui.FragmentActivityStoreProvider;

import app.viewmodel.WeatherViewModel;

import coroutines.CoroutineBuilders;

/**
 * Third digital meter screen. It has the same premium split as Digital2Fragment: premium gets
 * collectors and listeners 4 to 6, others get listeners 0 to 2.
 */
public final class Digital3Fragment extends Fragment implements GeneratedComponentOwner {
    public final Object componentLock;
    public volatile ComponentManager componentManager;
    public ComponentContextWrapper componentContext;
    public boolean disableGetContextFallback;
    public boolean injected;
    public final PrefsStorage binding;

    private final ViewModelDelegate viewModel;
    public Digital3Fragment() {
        // All fields are assigned here, before any lifecycle callback. generatedComponent()
        // synchronizes on componentLock, so the lock must exist before the first attach.
        super();
        this.componentLock = new Object();
        this.injected = false;
        this.binding = LazyFactory.lazy(new BindingInitializer(this, 13));
        this.viewModel = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(WeatherViewModel.class), new FragmentActivityStoreProvider(this,3), new FragmentActivityStoreProvider(this,5), new FragmentActivityStoreProvider(this,4));

    }


    public final Digital3Binding getBinding() {
        return (Digital3Binding)this.binding.getValue();
    }

    public final WeatherViewModel getViewModel() {
        return (WeatherViewModel)this.viewModel.getValue();
    }


    @Override
    public Context getContext() {
        // Returns null before attach unless the fallback flag was already set on an earlier
        // attach.
        if(super.getContext() != null || disableGetContextFallback){
            initComponentContext();
            return componentContext;
        }
        return null;
    }

    public void initComponentContext(){
        if(componentContext == null){
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            // Read once from the base context, together with building the wrapper.
            this.disableGetContextFallback = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // The super call can dispatch to onAttach(Activity) below, so the injected flag keeps the
        // cast to one run.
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
        ComponentContextWrapper wrapper = this.componentContext;
        // Rejects reattaching to a different activity, since the wrapper keeps the first one.
        ComponentBuilder.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity,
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
        // Read once per view creation, so a premium change shows only on the next onCreateView().
        if (App.isPremium) {
            LottieAnimationView premImage = getBinding().premImage;
            Intrinsics.checkNotNullExpressionValue(premImage, "premImage");
            c_2.H(premImage);
            // Both jobs in this branch are launched on the view lifecycle owner.
            CoroutineBuilders.launch(Y_2.d(getViewLifecycleOwner()), null, 0, (scope, cont) -> Digital3UnitSourceCollectorKt.Digital3UnitSourceCollector(this, (kotlin.coroutines.Continuation) cont), 3);
            MaterialCardView farehietSelection = getBinding().farehietSelection;
            Intrinsics.checkNotNullExpressionValue(farehietSelection, "farehietSelection");
            c_2.a0(farehietSelection, new Digital3ClickListener(this,4));
            MaterialCardView celciusSelection = getBinding().celciusSelection;
            Intrinsics.checkNotNullExpressionValue(celciusSelection, "celciusSelection");
            c_2.a0(celciusSelection, new Digital3ClickListener(this,5));
            MaterialCardView kelvinSelection = getBinding().kelvinSelection;
            Intrinsics.checkNotNullExpressionValue(kelvinSelection, "kelvinSelection");
            c_2.a0(kelvinSelection, new Digital3ClickListener(this,6));
            CoroutineBuilders.launch(Y_2.d(getViewLifecycleOwner()), null, 0, new Digital3CollectorStarter(this, null), 3);
        } else {
            MaterialCardView farehietSelection = getBinding().farehietSelection;
            Intrinsics.checkNotNullExpressionValue(farehietSelection, "farehietSelection");
            c_2.a0(farehietSelection, new Digital3ClickListener(this,0));
            MaterialCardView celciusSelection = getBinding().celciusSelection;
            Intrinsics.checkNotNullExpressionValue(celciusSelection, "celciusSelection");
            c_2.a0(celciusSelection, new Digital3ClickListener(this,1));
            MaterialCardView kelvinSelection = getBinding().kelvinSelection;
            Intrinsics.checkNotNullExpressionValue(kelvinSelection, "kelvinSelection");
            c_2.a0(kelvinSelection, new Digital3ClickListener(this,2));
        }

        // premImage gets listener 3 in both branches, after the premium branch has already passed
        // it to c_2.H.
        LottieAnimationView premImage = getBinding().premImage;
        Intrinsics.checkNotNullExpressionValue(premImage, "premImage");
        c_2.a0(premImage, new Digital3ClickListener(this,3));
        return getBinding().root;
    }
    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d_2.u(this, super.getDefaultViewModelProviderFactory());
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the component wrapper as their context.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public Object generatedComponent() {
        // Volatile field plus lock, so only one manager is built under concurrent first calls.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

}
