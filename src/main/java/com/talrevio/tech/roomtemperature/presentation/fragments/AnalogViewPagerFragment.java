package com.talrevio.tech.roomtemperature.presentation.fragments;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import generated.GeneratedComponent;

import lazy.LazyKt;

import storage.PrefsStorage;

import factories.BindingFactory;

import preconditions.ComponentBuilder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import contexts.ContextUtils;

import runtime.Intrinsics;

import app.ui.binding.PagerBinding;

import app.ui.adapter.MeterPagerAdapter;

import app.weather.ui.AnalogViewPagerClickListener;
import app.weather.ui.AnalogViewPagerEntryPoint;

/**
 * Hosts a ViewPager2 of meters, with next and previous buttons wired to codes 0 and 1.
 */
public final class AnalogViewPagerFragment extends Fragment implements GeneratedComponent {

    public FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * volatile is required for the double-checked creation in generatedComponent().
     */
    public volatile ComponentManager componentManager;
    /**
     * Replaced by a new adapter on every onCreateView.
     */
    public MeterPagerAdapter screenSlidePagerAdapter;
    public final Object componentManagerLock = new Object();
    /**
     * Keeps the entry-point request to one even when both onAttach overloads run.
     */
    public boolean injected = false;
    public final PrefsStorage binding$delegate = LazyKt.lazy(new BindingFactory(this, 10));

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        // Non-null here, because the locked block assigns it at most once.
        return componentManager.generatedComponent();
    }

    public final PagerBinding getBinding() {
        return (PagerBinding) binding$delegate.getValue();
    }

    /**
     * Runs once, so later attaches reuse the first wrapper.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new FragmentContextWrapper(context, this);
            disableGetContextFix = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless disableGetContextFix was set on an earlier attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d_2.u(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // Calls super first so the base context is ready for the wrapper.
        super.onAttach(context);
        initializeComponentContext();
        // The cast throws if the component is not an AnalogViewPagerEntryPoint. The getClass()
        // result is unused.
        if (!injected) {
            injected = true;
            ((AnalogViewPagerEntryPoint) generatedComponent()).getClass();
        }
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Throws IllegalStateException if the fragment is not attached to an activity.
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        this.screenSlidePagerAdapter = new MeterPagerAdapter(activity, 1);
        // The pager's state is not saved, so after recreation it opens on item 0, set below,
        // instead of a restored page.
        getBinding().pager.setSaveEnabled(false);
        ViewPager2 pager = getBinding().pager;
        MeterPagerAdapter adapter = this.screenSlidePagerAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screenSlidePagerAdapter");
            throw null;
        }
        pager.setAdapter(adapter);
        // Always starts on the first page, including after recreation.
        getBinding().pager.setCurrentItem(0);
        ImageView next = getBinding().next;
        Intrinsics.checkNotNullExpressionValue(next, "next");
        // next gets code 0 and previous gets code 1.
        c_2.a0(next, new AnalogViewPagerClickListener(this, 0));
        ImageView previous = getBinding().previous;
        Intrinsics.checkNotNullExpressionValue(previous, "previous");
        c_2.a0(previous, new AnalogViewPagerClickListener(this, 1));
        ConstraintLayout root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The binding is cached, so repeated calls return the same root.
        return root;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.componentContext;
        // A null wrapper passes on the first attach. Reattaching to a different activity fails
        // here.
        ComponentBuilder.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((AnalogViewPagerEntryPoint) generatedComponent()).getClass();
        }
    }

}
