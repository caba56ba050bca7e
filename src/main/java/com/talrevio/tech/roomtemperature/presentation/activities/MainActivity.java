/*
 * Creates the activity's Hilt component lazily on first request and reuses it afterwards. It
 * forces that creation before super.onCreate restores state, then sets activity_main as the
 * content.
 */
package com.talrevio.tech.roomtemperature.presentation.activities;

import android.os.Bundle;

import app.injection.MainActivityEntryPoint;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.talrevio.tech.roomtemperature.R;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The launcher activity: hosts the navigation graph. Its component (ActivityComponentImpl) is
 * built through the application's components, and its default view-model factory is Hilt's, so
 * every fragment shares the activity's WeatherViewModel.
 */
public final class MainActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // As Hilt activities do: the component exists before the fragments are restored.
        ((MainActivityEntryPoint) generatedComponent()).getClass();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    public Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the lock keeps two threads from creating two managers.
        if (componentManager == null) {
            synchronized (this) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds Hilt view models and hands other classes to the default factory
        // passed in.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
