package app.injection;

import android.app.Application;

import com.talrevio.tech.roomtemperature.data.local.prefs.PreferencesManager;
import com.talrevio.tech.roomtemperature.di.App;

import app.ads.AdsManager;
import app.ads.BillingManager;

/**
 * Owns the component manager; b() hands out its component, which onCreate casts to
 * AppComponentImpl.
 */
public abstract class BaseApplication extends Application implements T5.b_2 {
    public boolean initialized = false;
    
    public final R5.g_2 componentManager = new R5.g_2(new A2.b_2(this));
    
    @Override
    public final Object b() {
        return this.componentManager.b();
    }
    
    @Override
    public void onCreate() {
        // initialized stops a repeated onCreate from rebuilding the fields; super.onCreate still
        // runs every time.
        if (!this.initialized) {
            this.initialized = true;
            AppComponent application = (AppComponent) componentManager.b();
            // This cast holds only when the running Application is App.
            App app = (App) this; // App extends this class
    
            AppComponentImpl component = (AppComponentImpl) application;
            app.preferencesManager = (PreferencesManager)   component.preferencesManager.get();
            app.adsManager         = (AdsManager)           component.adsManager.get();
            app.billingManager     = (BillingManager)       component.billingManager.get();
    
            // worker class name -> factory provider
            Object[] factories={
              "com.talrevio.tech.roomtemperature.manager.worker.DailyWeatherWorker",
              component.dailyWeatherWorkerFactory,
              "com.talrevio.tech.roomtemperature.manager.worker.RainNotificationWorker",
              component.rainNotificationWorkerFactory
            };
            
            // The array alternates full worker class name and provider. A name that differs from
            // the worker's class leaves that worker without its factory.
            j1.g_2.R(
              (String)
              factories[0],
              (U5.c_2)
              factories[1]
            );
            j1.g_2.R(
              (String)
              factories[2],
              (U5.c_2)
              factories[3]
            );
            
            // Adding a worker means appending a name and provider pair to factories and updating
            // the 2 passed here.
            final C3.o_2 workerFactories=C3.o_2.a(2, factories, null);
            
            app.workerFactory=new q0.a_2(workerFactories);
    
        }
        // Runs only after the managers and workerFactory are assigned.
        super.onCreate();
    }
}
