/*
 * Drives a SpeedometerView6 gauge and three cards for choosing Fahrenheit, Celsius or Kelvin,
 * backed by a WeatherViewModel that is resolved lazily. Hilt setup has to happen first: whichever
 * onAttach overload runs first builds the context wrapper once, creates the component through the
 * double-checked generatedComponent, and sets injected. After that, getContext and
 * onGetLayoutInflater hand out the same wrapper. onCreateView reads App.isPremium once. When it is
 * set, the cards get listener tags 4 to 6 and two coroutines start in the view lifecycle scope;
 * otherwise the cards get tags 0 to 2 and no coroutine starts.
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
import com.talrevio.tech.roomtemperature.presentation.views.custom.SpeedometerView6;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.ui.binding.AnalogMeter6Binding;
import app.ui.binding.FragmentBindingInitializer;

import app.view.ViewHelpers;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.weather.ui.AnalogMeter6EntryPoint;
import app.weather.ui.AnalogMeter6UnitCollector;
import app.weather.ui.AnalogMeter6Launcher;
import app.weather.ui.AnalogMeter6ClickListener;
import app.weather.ui.FragmentActivityStoreProvider;
import app.weather.ui.TemperatureUnit;

import app.viewmodel.WeatherViewModel;

import kotlin.coroutines.Continuation;

public final class AnalogMeter6Fragment extends Fragment implements GeneratedComponentManager {

    /**
     * Hilt wrapper around the base context, built on first attach or first getContext and kept for
     * the fragment's lifetime; onAttach(Activity) depends on it to detect a second attach to a
     * different activity.
     */
    public ContextWrapper componentContext;
    /**
     * Computed together with componentContext; when true, getContext keeps returning the wrapper
     * even while the base context is null.
     */
    public boolean disableGetContextFix;
    /**
     * Only ever assigned inside the lock; being volatile, the unlocked first read in
     * generatedComponent sees either null or a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards the component lookup so it runs on the first of the two onAttach overloads to be
     * called and is skipped on the other.
     */
    public boolean injected = false;
    /**
     * The Lazy belongs to the fragment instance, not to a view, so getBinding returns one object
     * for the fragment's whole life, including after its view is destroyed and recreated.
     */
    public final Lazy binding$delegate = LazyKt.lazy(new FragmentBindingInitializer(this, 7));
    /**
     * Nothing is built in the constructor; the WeatherViewModel is resolved on the first
     * getViewModel call, through the providers passed below.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * Starts as CELSIUS for every new fragment instance; no method in this class assigns it again.
     */
    public TemperatureUnit temperatureUnit;

    public AnalogMeter6Fragment() {
        FragmentActivityStoreProvider viewModelProducer = new FragmentActivityStoreProvider(this, 15);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(WeatherViewModel.class);
        FragmentActivityStoreProvider viewModelStore = new FragmentActivityStoreProvider(this, 16);
        FragmentActivityStoreProvider extrasProducer = new FragmentActivityStoreProvider(this, 17);
        // ViewModelLazy gives each provider its role (store, factory or extras) by argument
        // position, so swapping two arguments changes where the view model comes from.
        this.viewModel$delegate = new ViewModelLazy(viewModelClass, viewModelProducer, extrasProducer, viewModelStore);
        temperatureUnit = TemperatureUnit.CELSIUS;
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
        // The second check inside the lock stops two threads that both saw null from each creating
        // a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final AnalogMeter6Binding getBinding() { return (AnalogMeter6Binding) binding$delegate.getValue(); }
    public final WeatherViewModel getViewModel() { return (WeatherViewModel) viewModel$delegate.getValue(); }

    public final void initializeComponentContext() {
        // Runs only while the wrapper is null, so it and the flag come from the first base context
        // seen; any later attach must use the same activity.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context (before attach or after detach), this returns null, as a plain
        // Fragment would, unless the fix flag was set to disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework default with Hilt's fragment factory, so view models created through
        // this fragment's default factory can receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The flag makes the component lookup a one-time step, whichever overload reaches it
        // first.
        if (!injected) {
            injected = true;
            ((AnalogMeter6EntryPoint) generatedComponent()).getClass();
        }
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Read once per view; if premium status changes later, the cards keep these listeners
        // until onCreateView runs again.
        if (App.isPremium) {
            LottieAnimationView premImage = getBinding().premImage;
            Intrinsics.checkNotNullExpressionValue(premImage, "premImage");
            ViewHelpers.hide(premImage);
            SpeedometerView6 speedometer = getBinding().speedometer;
            // The max is set before animateToSpeed, so the target 0 is placed on a 0 to 100 scale.
            speedometer.maxSpeed = 100;
            SpeedometerView6.animateToSpeed(speedometer, 0);
            // Runs in the view's lifecycle scope, so it lasts until the view is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new AnalogMeter6UnitCollector(this).collect((Continuation) c));
            MaterialCardView farehietCard = getBinding().farehietSelection;
            Intrinsics.checkNotNullExpressionValue(farehietCard, "farehietSelection");
            // Premium cards use tags 4, 5 and 6, while the else branch gives the same cards 0, 1
            // and 2, so a card's action depends on App.isPremium.
            ViewHelpers.setOnClick(farehietCard, new AnalogMeter6ClickListener(this, 4));
            MaterialCardView celciusCard = getBinding().celciusSelection;
            Intrinsics.checkNotNullExpressionValue(celciusCard, "celciusSelection");
            ViewHelpers.setOnClick(celciusCard, new AnalogMeter6ClickListener(this, 5));
            MaterialCardView kelvinCard = getBinding().kelvinSelection;
            Intrinsics.checkNotNullExpressionValue(kelvinCard, "kelvinSelection");
            ViewHelpers.setOnClick(kelvinCard, new AnalogMeter6ClickListener(this, 6));
            // This second coroutine shares the view lifecycle scope with the collector above and
            // is cancelled with it.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnalogMeter6Launcher(this, null));
        } else {
            MaterialCardView farehietCard = getBinding().farehietSelection;
            Intrinsics.checkNotNullExpressionValue(farehietCard, "farehietSelection");
            ViewHelpers.setOnClick(farehietCard, new AnalogMeter6ClickListener(this, 0));
            MaterialCardView celciusCard = getBinding().celciusSelection;
            Intrinsics.checkNotNullExpressionValue(celciusCard, "celciusSelection");
            ViewHelpers.setOnClick(celciusCard, new AnalogMeter6ClickListener(this, 1));
            MaterialCardView kelvinCard = getBinding().kelvinSelection;
            Intrinsics.checkNotNullExpressionValue(kelvinCard, "kelvinSelection");
            ViewHelpers.setOnClick(kelvinCard, new AnalogMeter6ClickListener(this, 2));
        }
        // premImage gets tag 3 in both branches; in the premium branch it was hidden above, so the
        // listener is attached to a view that is not shown.
        LottieAnimationView premImage = getBinding().premImage;
        Intrinsics.checkNotNullExpressionValue(premImage, "premImage");
        ViewHelpers.setOnClick(premImage, new AnalogMeter6ClickListener(this, 3));
        return getBinding().root;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning with the Hilt wrapper means views inflated for this fragment get the
        // component-aware context instead of the bare activity context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // An existing wrapper must resolve to the same activity; a fragment re-attached to a new
        // activity fails here rather than keeping a wrapper for the old one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((AnalogMeter6EntryPoint) generatedComponent()).getClass();
        }
    }
}
