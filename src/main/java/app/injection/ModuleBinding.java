package app.injection;

import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import app.viewmodel.WeatherViewModel;
import dagger.hilt.android.components.ViewModelComponent;

public final class ModuleBinding implements Q5.f_2, T5.a_2, ViewModelComponent {
    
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
