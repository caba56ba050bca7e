package com.bumptech.glide;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Not Glide: the recovered code's name for a holder of small helpers. u is Hilt's
 * DefaultViewModelFactories.getFragmentFactory, which the Hilt fragments return as their default
 * view-model factory; it is handed back under the code's name for ViewModelProvider.Factory (h0_2),
 * both create methods passing on to Hilt's factory.
 */
public final class d_2 {
    private d_2() {}

    public static h0_2 u(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
        return new h0_2() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return factory.create(modelClass);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return factory.create(modelClass, extras);
            }
        };
    }
}
