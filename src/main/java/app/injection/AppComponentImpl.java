package app.injection;

import java.util.Collections;
import java.util.Set;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * All bindings are created in the constructor, and each ModuleProvider reads sibling fields
 * through this.
 */
public final class AppComponentImpl implements AppComponent, O5.a_2, R5.d_2, T5.a_2 {
    public final AppComponentImpl self = this;
    
    public final r4.c_2 appModule;
    
    public final U5.c_2 preferencesManager;
    public final U5.c_2 adsManager;
    public final U5.c_2 billingManager;
    public final U5.c_2 retrofit;
    public final U5.c_2 weatherApi;
    public final U5.c_2 dailyWeatherWorkerFactory;
    public final U5.c_2 rainNotificationWorkerFactory;
    
    public AppComponentImpl(r4.c_2 appModule) {
        this.appModule               = appModule;
        this.preferencesManager      = U5.a_2.a(new ModuleProvider(this, 0));
        this.adsManager              = U5.a_2.a(new ModuleProvider(this, 1));
        this.billingManager          = U5.a_2.a(new ModuleProvider(this, 2));
        // Ids need not follow field order: retrofit uses case 5 and weatherApi case 4,
        // matching ModuleProvider.
        this.retrofit                = U5.a_2.a(new ModuleProvider(this, 5));
        this.weatherApi              = U5.a_2.a(new ModuleProvider(this, 4));
        ModuleProvider dailyWeatherProvider = new ModuleProvider(this, 3);
        // Both worker-factory holders are U5.d_2 objects. Each has b set to the shared U5.d_2.c
        // value and a set to its own ModuleProvider.
        Object uninitialized = U5.d_2.c;
        U5.d_2 dailyWeatherCheck = new U5.d_2();
        dailyWeatherCheck.b = uninitialized;
        dailyWeatherCheck.a = dailyWeatherProvider;
        this.dailyWeatherWorkerFactory      = dailyWeatherCheck;
        ModuleProvider rainNotificationProvider = new ModuleProvider(this, 6);
        U5.d_2 rainNotificationCheck = new U5.d_2();
        rainNotificationCheck.b = uninitialized;
        rainNotificationCheck.a = rainNotificationProvider;
        this.rainNotificationWorkerFactory  = rainNotificationCheck;
    }

    /** No @DisableFragmentGetContextFix binding: the fix stays on. */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ComponentBuilders.Retained(this);
    }
}
