/*
 * Shows a marine weather detail screen: a toolbar with a back button and a fixed title, four
 * option cards, and margins for system bars on the top and bottom bars. Data comes from a lazily
 * resolved WeatherViewModel through two coroutines in the view's lifecycle scope, built from
 * MarineWeatherPollLauncher and MarineWeatherUnitCollector. Clicks are split by integer code on
 * MarineWeatherClickHandler: 0 to 3 for the cards and 4 for back. toKelvin is a static helper that
 * formats and then reparses to round.
 */
package com.talrevio.tech.roomtemperature.presentation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import app.ui.binding.DetailBinding;
import app.ui.binding.ScreensToolbarBinding;

import com.google.android.material.card.MaterialCardView;

import app.view.ViewHelpers;

import app.weather.ui.FragmentActivityStoreProvider;
import app.weather.ui.MarineWeatherBindingProvider;
import app.weather.ui.MarineWeatherClickHandler;
import app.weather.ui.MarineWeatherPollLauncher;
import app.weather.ui.MarineWeatherUnitCollector;

import java.util.Arrays;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.viewmodel.WeatherViewModel;

public final class MarineWeatherFragment extends Fragment {
    public boolean celsiusSelected;
    public final ViewModelLazy viewModelLazy;
    public final Lazy bindingLazy;

    /**
     * Only the lazies are built here; the binding and view model are created on first use and then
     * reused.
     */
    public MarineWeatherFragment() {
        KClass kClass = Reflection.getOrCreateKotlinClass(WeatherViewModel.class);
        FragmentActivityStoreProvider storeProvider = new FragmentActivityStoreProvider(this, 15);
        FragmentActivityStoreProvider factoryProvider = new FragmentActivityStoreProvider(this, 16);
        FragmentActivityStoreProvider extrasProvider = new FragmentActivityStoreProvider(this, 17);
        this.viewModelLazy = new ViewModelLazy(kClass, storeProvider, extrasProvider, factoryProvider);
        this.bindingLazy = LazyKt.lazy(new MarineWeatherBindingProvider(this, 0));
    }

    // Converts Celsius to Kelvin, rounded to one decimal place.
    public static final double toKelvin(MarineWeatherFragment fragment, double celsius) {
        fragment.getClass();
        // Locale.US forces a dot as the decimal mark so parseDouble can read the text back; with a
        // comma locale it would throw. Example: 21.37 + 273.15 = 294.52, formatted as "294.5",
        // returned as 294.5.
        String formatted = String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(celsius + 273.15)}, 1));
        return Double.parseDouble(formatted);
    }

    public final DetailBinding getBinding() {
        return (DetailBinding)this.bindingLazy.getValue();
    }

    public final WeatherViewModel getViewModel() {
        return (WeatherViewModel)this.viewModelLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // included is the toolbar binding; its back button gets handler code 4 and its title gets
        // fixed text.
        ScreensToolbarBinding included = this.getBinding().included;
        ImageView backBtn = (ImageView)included.backBtn;
        Intrinsics.checkNotNullExpressionValue(backBtn, "backBtn");
        ViewHelpers.setOnClick(backBtn, new MarineWeatherClickHandler(this, 4));
        ((TextView)included.title).setText("Marine Weather");
        // Both collectors run in the view's lifecycle scope and stop when the view is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MarineWeatherPollLauncher(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new MarineWeatherUnitCollector(this).collect(cont));
        // The toolbar root is called with (true, false) and bottomLay with (false, true).
        DetailBinding binding = this.getBinding();
        ConstraintLayout layout = (ConstraintLayout)binding.included.root;
        Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
        ViewHelpers.applySystemBarMargins(layout, true, false);
        layout = binding.bottomLay;
        Intrinsics.checkNotNullExpressionValue(layout, "bottomLay");
        ViewHelpers.applySystemBarMargins(layout, false, true);
        // Card codes: celsuis 0, kelvin 1, farenheit 2, changeLocation 3.
        MaterialCardView card = binding.celsuis;
        Intrinsics.checkNotNullExpressionValue(card, "celsuis");
        ViewHelpers.setOnClick(card, new MarineWeatherClickHandler(this, 0));
        card = binding.kelvin;
        Intrinsics.checkNotNullExpressionValue(card, "kelvin");
        ViewHelpers.setOnClick(card, new MarineWeatherClickHandler(this, 1));
        card = binding.farenheit;
        Intrinsics.checkNotNullExpressionValue(card, "farenheit");
        ViewHelpers.setOnClick(card, new MarineWeatherClickHandler(this, 2));
        card = binding.changeLocation;
        Intrinsics.checkNotNullExpressionValue(card, "changeLocation");
        ViewHelpers.setOnClick(card, new MarineWeatherClickHandler(this, 3));
        // Same root on every call, since the binding is cached for the fragment's life.
        ConstraintLayout root = this.getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
