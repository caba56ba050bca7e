/*
 * Shows a list screen whose binding and WeatherViewModel are both created lazily on first access.
 * onCreateView starts ForecastCollector in the view's lifecycle scope, passing it this fragment,
 * and then returns the binding root. Beyond the two lazies, the fragment keeps no state of its
 * own.
 */
package com.talrevio.tech.roomtemperature.presentation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import app.ui.binding.ListBinding;

import app.weather.ui.ForecastActions;
import app.weather.ui.ForecastCollectorKt;
import app.weather.ui.FragmentActivityStoreProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.viewmodel.WeatherViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ForecastFragment extends Fragment {
    public final ViewModelLazy viewModelLazy;
    public final Lazy bindingLazy;

    /**
     * Nothing is built here beyond the two lazies; the view model is resolved on the first
     * getViewModel and then cached.
     */
    public ForecastFragment() {
        KClass kClass = Reflection.getOrCreateKotlinClass(WeatherViewModel.class);
        FragmentActivityStoreProvider storeProvider = new FragmentActivityStoreProvider(this, 12);
        FragmentActivityStoreProvider factoryProvider = new FragmentActivityStoreProvider(this, 13);
        FragmentActivityStoreProvider extrasProvider = new FragmentActivityStoreProvider(this, 14);
        this.viewModelLazy = new ViewModelLazy(kClass, storeProvider, extrasProvider, factoryProvider);
        // The binding comes from ForecastActions(this, 0) and is kept for the fragment's whole
        // life.
        this.bindingLazy = LazyKt.lazy(new ForecastActions(this, 0));
    }

    public final WeatherViewModel getViewModel() {
        return (WeatherViewModel) this.viewModelLazy.getValue();
    }

    public final ListBinding getBinding() {
        return (ListBinding)this.bindingLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws NullPointerException when inflater is null.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // This runs in the view's lifecycle scope, so it stops when the view is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ForecastCollectorKt.ForecastCollector(scope, this, cont));
        // getBinding creates the binding on its first call and returns the cached one afterwards;
        // checkNotNull throws if the root is null.
        ConstraintLayout root = this.getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
