package app.injection;

import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import app.weather2.WeatherViewModel;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public final class ModuleBinding implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent, ViewModelComponent {
    
    public final AppServiceProvider provider;
    
    public ModuleBinding(AppComponentImpl appComponentImpl, SubComponent subComponent) {
        // Creates its own AppServiceProvider bound to the app component.
        this.provider = new AppServiceProvider(appComponentImpl);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        return Collections.singletonMap(WeatherViewModel.class, (Provider<ViewModel>) (Provider<?>) provider);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }
}
