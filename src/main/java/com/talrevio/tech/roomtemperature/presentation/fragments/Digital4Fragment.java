/*
 * Shows a screen with three selectable unit cards and a premium image, built from a lazily created
 * binding and a shared WeatherViewModel. Wiring follows the Hilt fragment pattern: both onAttach
 * overloads build a context wrapper once and request the generated component once, guarded by
 * injected. getContext, the cloned inflater and the view-model factory all route through that
 * component. onCreateView picks one of two click-listener sets from App.isPremium; the premium set
 * also hides the image and starts two coroutines bound to the view's lifecycle.
 */
package com.talrevio.tech.roomtemperature.presentation.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.ui.binding.Digital4Binding;
import app.ui.binding.FragmentBindingInitializer;

import com.airbnb.lottie.LottieAnimationView;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.google.android.material.card.MaterialCardView;
import com.talrevio.tech.roomtemperature.di.App;

import app.view.ViewHelpers;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.weather.ui.Digital4ClickListener;
import app.weather.ui.Digital4EntryPoint;
import app.weather.ui.Digital4LaunchCoroutine;
import app.weather.ui.Digital4ThemeCoroutine;
import app.weather.ui.FragmentActivityStoreProvider;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;

import app.viewmodel.WeatherViewModel;

public final class Digital4Fragment extends Fragment implements GeneratedComponentManager {
    /**
     * Set by the first ensureComponentContext call and then kept; getContext hands this out
     * instead of the host context.
     */
    public ContextWrapper componentContext;
    public final ViewModelLazy viewModelLazy;
    public final Lazy bindingLazy;
    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Read once from the host context in ensureComponentContext; when true, getContext keeps
     * returning the wrapper even when the host context is gone.
     */
    public boolean disableGetContextFix;
    public boolean injected = false;

    /**
     * Only builds the two lazies; no view model or binding exists until getViewModel or getBinding
     * is first called.
     */
    public Digital4Fragment() {
        KClass kClass = Reflection.getOrCreateKotlinClass(WeatherViewModel.class);
        FragmentActivityStoreProvider storeProvider = new FragmentActivityStoreProvider(this, 6);
        FragmentActivityStoreProvider factoryProvider = new FragmentActivityStoreProvider(this, 7);
        FragmentActivityStoreProvider extrasProvider = new FragmentActivityStoreProvider(this, 8);
        // Each provider holds this fragment and its own integer; ViewModelLazy calls them on the
        // first getValue and caches the view model it gets.
        this.viewModelLazy = new ViewModelLazy(kClass, storeProvider, extrasProvider, factoryProvider);
        // Kotlin's default lazy is synchronized and keeps its first value, so every later
        // onCreateView on this instance gets the same binding and the same views.
        this.bindingLazy = LazyKt.lazy(new FragmentBindingInitializer(this, 14));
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

    public final Digital4Binding getBinding() {
        return (Digital4Binding)this.bindingLazy.getValue();
    }

    public final WeatherViewModel getViewModel() {
        return (WeatherViewModel)this.viewModelLazy.getValue();
    }

    /**
     * Wraps only once. The wrapper and disableGetContextFix are never reset, so a later attach keeps
     * the first base context.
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
        // Callers get the wrapper, not the host context. Null is returned only when there is no
        // host context and disableGetContextFix is false.
        if (super.getContext() != null || this.disableGetContextFix) {
            this.ensureComponentContext();
            return this.componentContext;
        } else {
            return null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, so Hilt view models are built from this
        // fragment's component and others fall back to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // super runs first so super.getContext is set before ensureComponentContext reads it. In
        // AndroidX it also calls onAttach(Activity) when the host is an activity, so that overload
        // usually does the wrapping and the request first.
        super.onAttach(context);
        this.ensureComponentContext();
        if (!this.injected) {
            // The flag is set before the request so a nested call finds it true. The cast throws
            // ClassCastException if the component does not implement Digital4EntryPoint; no field
            // of this fragment is assigned here.
            this.injected = true;
            ((Digital4EntryPoint)this.generatedComponent()).getClass();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Premium: hide the image, follow unit changes, and bind the cards to listener codes 4, 5
        // and 6.
        if (App.isPremium) {
            LottieAnimationView premImage = this.getBinding().premImage;
            Intrinsics.checkNotNullExpressionValue(premImage, "premImage");
            ViewHelpers.hide(premImage);
            // These use the view's lifecycle scope and stop when the view is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> FlowKt.collectLatest(getViewModel().unitSource, (unit, c) -> new Digital4ThemeCoroutine(this, null).invoke(unit, null), cont));
            // collectLatest above cancels the block still running for an older unit when
            // unitSource emits a newer one.
            MaterialCardView selection = this.getBinding().farehietSelection;
            Intrinsics.checkNotNullExpressionValue(selection, "farehietSelection");
            ViewHelpers.setOnClick(selection, new Digital4ClickListener(this, 4));
            selection = this.getBinding().celciusSelection;
            Intrinsics.checkNotNullExpressionValue(selection, "celciusSelection");
            ViewHelpers.setOnClick(selection, new Digital4ClickListener(this, 5));
            selection = this.getBinding().kelvinSelection;
            Intrinsics.checkNotNullExpressionValue(selection, "kelvinSelection");
            ViewHelpers.setOnClick(selection, new Digital4ClickListener(this, 6));
            // A second view-scoped coroutine, launched only after all three card listeners are
            // set.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Digital4LaunchCoroutine(this, null));
        } else {
            // Non-premium: the same three cards get codes 0, 1 and 2, and premImage is not hidden.
            MaterialCardView selection = this.getBinding().farehietSelection;
            Intrinsics.checkNotNullExpressionValue(selection, "farehietSelection");
            ViewHelpers.setOnClick(selection, new Digital4ClickListener(this, 0));
            selection = this.getBinding().celciusSelection;
            Intrinsics.checkNotNullExpressionValue(selection, "celciusSelection");
            ViewHelpers.setOnClick(selection, new Digital4ClickListener(this, 1));
            selection = this.getBinding().kelvinSelection;
            Intrinsics.checkNotNullExpressionValue(selection, "kelvinSelection");
            ViewHelpers.setOnClick(selection, new Digital4ClickListener(this, 2));
        }

        // Code 3 goes on premImage in both branches, so even the hidden image in the premium
        // branch has a listener.
        LottieAnimationView premImage = this.getBinding().premImage;
        Intrinsics.checkNotNullExpressionValue(premImage, "premImage");
        ViewHelpers.setOnClick(premImage, new Digital4ClickListener(this, 3));
        ConstraintLayout root = this.getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater moduleInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this inflater get a context wrapper tied to this fragment, so Hilt
        // views inside it can reach its component.
        return moduleInflater.cloneInContext(FragmentComponentManager.createContextWrapper(moduleInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        // Throws IllegalStateException when a wrapper already exists and belongs to a different
        // activity, for example when this instance is attached again after its activity was
        // recreated. The wrapper is never rebuilt, so a second host is refused here.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        if (!this.injected) {
            // Same once-only request as in onAttach(Context); whichever overload runs first does
            // it.
            this.injected = true;
            ((Digital4EntryPoint)this.generatedComponent()).getClass();
        }
    }
}
