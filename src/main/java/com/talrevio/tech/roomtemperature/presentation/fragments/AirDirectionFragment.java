/*
 * Builds one weather detail screen. App.isPremium decides whether the premium or the non-premium
 * layout is shown. The buy card and the toolbar back button are wired, and a disabled colour bar
 * and a dashed circular arc are styled. A coroutine then collects weather state for this fragment.
 * The binding and the WeatherViewModel come from lazy delegates set up in the constructor, so each
 * exists only after its first read and is then reused.
 */
package com.talrevio.tech.roomtemperature.presentation.fragments;

import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Lazy;

import app.ui.binding.FragmentBindingInitializer;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.SweepGradient;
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

import app.ui.binding.ScreensToolbarBinding;
import app.ui.binding.WeatherDetailBinding;
import app.view.ViewHelpers;
import app.weather.ui.AirDirectionClickAction;
import app.viewmodel.WeatherViewModel;
import app.weather.ui.AirDirectionWeatherStateCollectorKt;
import app.weather.ui.FragmentActivityStoreProvider;

import com.google.android.material.card.MaterialCardView;
import com.talrevio.tech.roomtemperature.di.App;
import com.rtugeek.android.colorseekbar.ColorSeekBar;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import me.tankery.lib.circularseekbar.CircularSeekBar;

public final class AirDirectionFragment extends Fragment {
    public final Lazy bindingDelegate;
    /**
     * Resolves WeatherViewModel on its first getValue call from the store, factory and extras
     * producers, and keeps that instance for later calls.
     */
    public final ViewModelLazy viewModelDelegate;

    public AirDirectionFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(WeatherViewModel.class);
        FragmentActivityStoreProvider storeProducer = new FragmentActivityStoreProvider(this, 0);
        FragmentActivityStoreProvider extrasProducer = new FragmentActivityStoreProvider(this, 1);
        FragmentActivityStoreProvider factoryProducer = new FragmentActivityStoreProvider(this, 2);
        // ViewModelLazy takes the factory producer before the extras producer, the reverse of
        // the order they are built in. Swapping the last two arguments would mix them up. Accessor
        // selectors 0, 1 and 2 belong to this fragment.
        this.viewModelDelegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // The binding comes from FragmentBindingInitializer with selector 2 and is read back through
        // getBinding, which casts the delegate's value.
        this.bindingDelegate = LazyKt.lazy(new FragmentBindingInitializer(this, 2));
    }

    /**
     * The first call runs FragmentBindingInitializer through the lazy delegate, and later calls
     * reuse its result. A value of any other type fails the cast with ClassCastException.
     */
    public final WeatherDetailBinding getBinding() {
        return (WeatherDetailBinding) this.bindingDelegate.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // App.isPremium is read once per view creation, so exactly one of the two layouts is
        // visible. A later change of the flag shows only when the view is created again.
        if (App.isPremium) {
            ConstraintLayout whenNoPremium = getBinding().whenNoPremium;
            Intrinsics.checkNotNullExpressionValue(whenNoPremium, "whenNoPremium");
            ViewHelpers.hide(whenNoPremium);
            ConstraintLayout whenPremium = getBinding().whenPremium;
            Intrinsics.checkNotNullExpressionValue(whenPremium, "whenPremium");
            ViewHelpers.show(whenPremium);
        } else {
            ConstraintLayout whenNoPremium2 = getBinding().whenNoPremium;
            Intrinsics.checkNotNullExpressionValue(whenNoPremium2, "whenNoPremium");
            ViewHelpers.show(whenNoPremium2);
            ConstraintLayout whenPremium2 = getBinding().whenPremium;
            Intrinsics.checkNotNullExpressionValue(whenPremium2, "whenPremium");
            ViewHelpers.hide(whenPremium2);
        }
        MaterialCardView buyPremium = getBinding().buyPremium;
        Intrinsics.checkNotNullExpressionValue(buyPremium, "buyPremium");
        // Both click actions are one class told apart by a selector: 0 for the buy card and 1 for
        // the back button.
        ViewHelpers.setOnClick(buyPremium, new AirDirectionClickAction(this, 0));
        ScreensToolbarBinding included = getBinding().toolbar;
        ImageView backBtn = (ImageView) included.backBtn;
        Intrinsics.checkNotNullExpressionValue(backBtn, "backBtn");
        ViewHelpers.setOnClick(backBtn, new AirDirectionClickAction(this, 1));
        ((TextView) included.title).setText("Air Quality");
        ColorSeekBar colorBar = getBinding().colorSeekBar;
        // Disabled, so touches are not taken. The six seed colours are laid along the bar in array
        // order.
        colorBar.setEnabled(false);
        colorBar.setColorSeeds(new int[]{Color.parseColor("#800300"), Color.parseColor("#FF1B00"), Color.parseColor("#FF7F00"), Color.parseColor("#FFC500"), Color.parseColor("#A5F700"), Color.parseColor("#62A300")});
        WeatherDetailBinding binding = getBinding();
        // With null positions, SweepGradient spaces these six colours evenly around the centre,
        // 360 / 6 = 60 degrees apart.
        int[] iArr = {Color.parseColor("#FF7E00"), Color.parseColor("#FF0053"), Color.parseColor("#E2E219"), Color.parseColor("#00E400"), Color.parseColor("#99004C"), Color.parseColor("#7E0023")};
        CircularSeekBar arc = binding.circularSeekBar;
        // Only the arc is null-checked, so a layout without it skips all arc styling, while the
        // other binding fields must exist.
        if (arc != null) {
            Paint paint = me.tankery.lib.circularseekbar.CircularSeekBarPaint.getProgressPaint(arc);
            Intrinsics.checkNotNullParameter(paint, "paint");
            // Width and height are 0 until layout, so the gradient is built in a posted runnable.
            // A 301 by 200 arc gets its centre at (150, 100), because integer division drops the
            // half pixel.
            arc.post(() -> { paint.setShader(new SweepGradient(arc.getWidth() / 2, arc.getHeight() / 2, iArr, null)); arc.invalidate(); });
            // Applied at once, not in the runnable: dashes 16 px long with 8 px gaps, starting at
            // phase 0.
            paint.setPathEffect(new DashPathEffect(new float[]{16.0f, 8.0f}, 0.0f));
            // Redraws with the dash effect now. The runnable redraws again once the gradient
            // exists.
            arc.invalidate();
        }
        // System-bar margins go on the toolbar's root, not on the screen root returned below.
        ConstraintLayout root = (ConstraintLayout) getBinding().toolbar.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ViewHelpers.applySystemBarMargins(root, true, false);
        // Runs in the view lifecycle scope, so the collector is cancelled when this view is
        // destroyed and a fresh one starts with each onCreateView. It is handed the scope, this
        // fragment and the continuation.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> AirDirectionWeatherStateCollectorKt.AirDirectionWeatherStateCollector(scope, this, cont));
        ConstraintLayout screenRoot = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(screenRoot, "getRoot(...)");
        return screenRoot;
    }
}
