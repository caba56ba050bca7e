package com.bumptech.glide;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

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
 * both create methods passing on to Hilt's factory. n is the compass screens' GPS-off prompt.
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

    /** The GPS-off prompt: Settings opens the location settings, Retry hands back to the screen. */
    public static Dialog n(Context context, app.sensor.StoppableListener retry) {
        return new AlertDialog.Builder(context)
                .setTitle("GPS settings")
                .setMessage("GPS is not enabled. Do you want to go to settings menu?")
                .setPositiveButton("Settings", (dialog, which) ->
                        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton("Retry", (dialog, which) -> retry.stopListening())
                .create();
    }
}
