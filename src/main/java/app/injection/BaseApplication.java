/*
 * Fetches the application component once in onCreate, copies its singletons onto the App subclass
 * and assembles the worker factory from a map of worker class names. The initialized flag keeps a
 * repeated onCreate from redoing this. All of it runs before super.onCreate(), so the App fields
 * are set by the time that call runs.
 */
package app.injection;

import android.app.Application;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import com.talrevio.tech.roomtemperature.data.local.prefs.PreferencesManager;
import com.talrevio.tech.roomtemperature.di.App;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.Provider;

import app.ads.AdsManager;
import app.ads.BillingManager;
import com.google.common.collect.ImmutableMap;

/**
 * Owns the component manager; generatedComponent() hands out its component, which onCreate casts to
 * AppComponentImpl.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    /**
     * Guards the injection block so it runs at most once per instance.
     */
    public boolean initialized = false;
    
    /**
     * Both generatedComponent() and onCreate reach the component through this one manager.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new AppComponentSupplier(this));
    
    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }
    
    @Override
    public void onCreate() {
        if (!this.initialized) {
            this.initialized = true;
            // The same object is cast again below to AppComponentImpl to read its provider fields.
            AppComponent application = (AppComponent) componentManager.generatedComponent();
            App app = (App) this; // App extends this class
    
            AppComponentImpl component = (AppComponentImpl) application;
            // Calling get() here builds these objects at startup. The adsManager get reuses the
            // already cached PreferencesManager, so App and AdsManager share one instance.
            app.preferencesManager = (PreferencesManager)   component.preferencesManager.get();
            app.adsManager         = (AdsManager)           component.adsManager.get();
            // Its first get runs ModuleProvider case 2, which starts the billing connection when
            // App.instance is set.
            app.billingManager     = (BillingManager)       component.billingManager.get();
    
            // worker class name -> factory provider
            Object[] factories={
              "com.talrevio.tech.roomtemperature.manager.worker.DailyWeatherWorker",
              component.dailyWeatherWorkerFactory,
              "com.talrevio.tech.roomtemperature.manager.worker.RainNotificationWorker",
              component.rainNotificationWorkerFactory
            };
            
            // Each name and provider pair is checked before the map is built.
            MapEntryChecks.checkEntryNotNull(
              (String)
              factories[0],
              (Provider)
              factories[1]
            );
            MapEntryChecks.checkEntryNotNull(
              (String)
              factories[2],
              (Provider)
              factories[3]
            );
            
            // Adding a worker means appending a name and provider pair to factories and passing
            // that pair here too.
            final ImmutableMap workerFactories=ImmutableMap.of(factories[0], factories[1], factories[2], factories[3]);
            
            // The factory is stored on App. It is keyed by worker class name, so each name must
            // match the worker's fully qualified class.
            app.workerFactory=WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactories);
    
        }
        super.onCreate();
    }
}
