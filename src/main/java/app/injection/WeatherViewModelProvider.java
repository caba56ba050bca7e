/*
 * A raw Dagger provider that assembles a WeatherViewModel from the application, the component's
 * WeatherApi and two newly built repositories. ViewModelComponentImpl registers it under
 * WeatherViewModel, so Hilt calls get() whenever it needs a new instance of that view model.
 */
package app.injection;

import android.app.Application;

import app.viewmodel.WeatherViewModel;

import com.talrevio.tech.roomtemperature.data.local.repos.RoomTemperatureRepository;
import com.talrevio.tech.roomtemperature.data.remote.WeatherApi;
import com.talrevio.tech.roomtemperature.data.remote.repos.WeatherRepoImpl;
import dagger.hilt.android.internal.Contexts;
import dagger.internal.Provider;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class WeatherViewModelProvider implements Provider {
    
    /**
     * Kept for its appModule and weatherApi fields, which are read on every get().
     */
    public final AppComponentImpl component;
    
    public WeatherViewModelProvider(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }
    
    @Override
    public final Object get() {
        // Builds a new WeatherViewModel on every call, with a fresh WeatherRepoImpl and
        // RoomTemperatureRepository. Only weatherApi is taken from the component.
        AppComponentImpl component = this.component;
        // Reads the context held by the component's appModule and unwraps it to the Application
        // through Hilt's Contexts helper.
        Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule));
        // A null Application stops here with a NullPointerException instead of reaching the view
        // model.
        if (application == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        // The provider's get() is untyped, so a wrong binding would fail here with a
        // ClassCastException.
        WeatherApi weatherApi = (WeatherApi) component.weatherApi.get();
        WeatherRepoImpl weatherRepoImpl = new WeatherRepoImpl(weatherApi);
        RoomTemperatureRepository repository = new RoomTemperatureRepository();
        return new WeatherViewModel(application, weatherRepoImpl, repository);
    }
}
