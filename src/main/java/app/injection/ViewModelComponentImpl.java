/*
 * A view-model component that answers Hilt's view-model factory with a one-entry map, linking
 * WeatherViewModel to the provider created in the constructor. Hilt looks up the requested class
 * in that map, so any other view-model class finds no entry.
 */
package app.injection;

import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import app.viewmodel.WeatherViewModel;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public final class ViewModelComponentImpl implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent, ViewModelComponent {
    
    public final WeatherViewModelProvider provider;
    
    public ViewModelComponentImpl(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl retainedComponent) {
        // Creates its own WeatherViewModelProvider bound to the app component.
        this.provider = new WeatherViewModelProvider(appComponentImpl);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // The double cast through Provider<?> lets the raw provider be used as the map's value
        // type. Its get() returns a WeatherViewModel, which is a ViewModel.
        return Collections.singletonMap(WeatherViewModel.class, (Provider<ViewModel>) (Provider<?>) provider);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // No assisted-injection view models exist here, so this map is always empty.
        return Collections.emptyMap();
    }
}
