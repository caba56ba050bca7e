package com.bumptech.glide;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Not Glide: the recovered code's name for a holder of small helpers. u is Hilt's
 * DefaultViewModelFactories.getFragmentFactory, which the Hilt fragments return as their default
 * view-model factory.
 */
public final class d_2 {
    private d_2() {}

    public static ViewModelProvider.Factory u(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }
}
