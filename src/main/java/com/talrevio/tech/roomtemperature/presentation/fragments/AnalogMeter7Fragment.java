/*
 * Drives a SpeedometerView7 gauge and three cards for choosing Fahrenheit, Celsius or Kelvin,
 * backed by a lazily resolved WeatherViewModel. The first onAttach call builds a Hilt context
 * wrapper once and creates the component through the double-checked generatedComponent. From then
 * on, getContext and onGetLayoutInflater return that wrapper. onCreateView branches on
 * App.isPremium, read once per view. Premium hides premImage, resets the gauge, starts a flow
 * collector and a second coroutine in the view lifecycle scope, and wires the cards with tags 4 to
 * 6. Otherwise the cards get tags 0 to 2 and nothing is launched.
 */
package com.talrevio.tech.roomtemperature.presentation.fragments;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.LazyKt;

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
import com.talrevio.tech.roomtemperature.presentation.views.custom.SpeedometerView7;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.ui.binding.AnalogMeter7Binding;
import app.ui.binding.FragmentBindingInitializer;

import app.view.ViewHelpers;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.weather.ui.AnalogMeter7ClickListener;
import app.weather.ui.AnalogMeter7EntryPoint;
import app.weather.ui.AnalogMeter7FlowCollectorKt;
import app.weather.ui.AnalogMeter7Launcher;
import app.weather.ui.FragmentActivityStoreProvider;
import app.weather.ui.TemperatureUnit;

import app.viewmodel.WeatherViewModel;

import kotlin.coroutines.Continuation;

public final class AnalogMeter7Fragment extends Fragment implements GeneratedComponentManager {

    /**
     * Wrapper around the base context, created once and kept for the fragment's lifetime;
     * onAttach(Activity) checks it to reject attaching to a second activity.
     */
    public ContextWrapper componentContext;
    /**
     * Set in the same step as componentContext; when true, getContext returns the wrapper even if
     * the base context has become null.
     */
    public boolean disableGetContextFix;
    /**
     * Assigned only while holding componentManagerLock; volatile so the lock-free first read in
     * generatedComponent never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Makes the component lookup run once, since both onAttach overloads lead to it.
     */
    public boolean injected = false;
    /**
     * Held per fragment instance rather than per view, so one binding object serves every view
     * this fragment creates.
     */
    public final Lazy binding$delegate = LazyKt.lazy(new FragmentBindingInitializer(this, 8));
    /**
     * The WeatherViewModel is not created here but on the first getViewModel call, via the
     * constructor's providers.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * CELSIUS for each new instance; nothing in this class writes it afterward.
     */
    public TemperatureUnit temperatureUnit;

    public AnalogMeter7Fragment() {
        FragmentActivityStoreProvider viewModelProducer = new FragmentActivityStoreProvider(this, 18);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(WeatherViewModel.class);
        FragmentActivityStoreProvider viewModelStore = new FragmentActivityStoreProvider(this, 19);
        FragmentActivityStoreProvider extrasProducer = new FragmentActivityStoreProvider(this, 20);
        // ViewModelLazy assigns store, factory and extras roles by argument position, so the
        // argument order here decides where the view model is looked up.
        this.viewModel$delegate = new ViewModelLazy(viewModelClass, viewModelProducer, extrasProducer, viewModelStore);
        temperatureUnit = TemperatureUnit.CELSIUS;
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
        // The repeat check under the lock keeps two threads that both read null from building two
        // managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final AnalogMeter7Binding getBinding() { return (AnalogMeter7Binding) binding$delegate.getValue(); }
    public final WeatherViewModel getViewModel() { return (WeatherViewModel) viewModel$delegate.getValue(); }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later calls reuse them even
        // if the base context changes.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // No base context means the fragment is not attached; this then returns null, like a plain
        // Fragment, unless the fix flag is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is layered over the default one, so view models created through this
        // fragment's default factory can have injected constructors.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Whichever onAttach overload runs first does the lookup; the other sees injected already
        // true and skips it.
        if (!injected) {
            injected = true;
            ((AnalogMeter7EntryPoint) generatedComponent()).getClass();
        }
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Premium status is read once here; if it changes later, the listeners stay as they are
        // until the view is recreated.
        if (App.isPremium) {
            LottieAnimationView premImage = getBinding().premImage;
            Intrinsics.checkNotNullExpressionValue(premImage, "premImage");
            ViewHelpers.hide(premImage);
            SpeedometerView7 speedometer = getBinding().speedometer;
            // Set before setValue, so the initial 0 is placed against a max of 100.
            speedometer.maxValue = 100;
            // Starts the gauge at 0 whenever a premium view is created, regardless of any earlier
            // reading.
            SpeedometerView7.setValue(speedometer, 0);
            // Tied to the view's lifecycle, so it stops when the view is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> AnalogMeter7FlowCollectorKt.AnalogMeter7FlowCollector(this, (Continuation) c));
            MaterialCardView farehietCard = getBinding().farehietSelection;
            Intrinsics.checkNotNullExpressionValue(farehietCard, "farehietSelection");
            // Premium wires tags 4, 5 and 6 to the cards; the other branch gives the same cards
            // tags 0, 1 and 2, so a card's action depends on the branch taken.
            ViewHelpers.setOnClick(farehietCard, new AnalogMeter7ClickListener(this, 4));
            MaterialCardView celciusCard = getBinding().celciusSelection;
            Intrinsics.checkNotNullExpressionValue(celciusCard, "celciusSelection");
            ViewHelpers.setOnClick(celciusCard, new AnalogMeter7ClickListener(this, 5));
            MaterialCardView kelvinCard = getBinding().kelvinSelection;
            Intrinsics.checkNotNullExpressionValue(kelvinCard, "kelvinSelection");
            ViewHelpers.setOnClick(kelvinCard, new AnalogMeter7ClickListener(this, 6));
            // A second coroutine in the same view lifecycle scope, so it ends together with the
            // collector above.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnalogMeter7Launcher(this, null));
        } else {
            MaterialCardView farehietCard = getBinding().farehietSelection;
            Intrinsics.checkNotNullExpressionValue(farehietCard, "farehietSelection");
            ViewHelpers.setOnClick(farehietCard, new AnalogMeter7ClickListener(this, 0));
            MaterialCardView celciusCard = getBinding().celciusSelection;
            Intrinsics.checkNotNullExpressionValue(celciusCard, "celciusSelection");
            ViewHelpers.setOnClick(celciusCard, new AnalogMeter7ClickListener(this, 1));
            MaterialCardView kelvinCard = getBinding().kelvinSelection;
            Intrinsics.checkNotNullExpressionValue(kelvinCard, "kelvinSelection");
            ViewHelpers.setOnClick(kelvinCard, new AnalogMeter7ClickListener(this, 2));
        }
        // Tag 3 is set in both branches, including premium, where premImage was hidden a few lines
        // above.
        LottieAnimationView premImage = getBinding().premImage;
        Intrinsics.checkNotNullExpressionValue(premImage, "premImage");
        ViewHelpers.setOnClick(premImage, new AnalogMeter7ClickListener(this, 3));
        return getBinding().root;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the Hilt wrapper, so views inflated for this fragment get
        // the component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // A wrapper already built must point to the activity now attaching; a retained fragment
        // moved to another activity fails this check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((AnalogMeter7EntryPoint) generatedComponent()).getClass();
        }
    }
}
