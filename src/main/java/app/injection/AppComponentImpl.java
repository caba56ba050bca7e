/*
 * Application-wide container that wires each shared object as a Provider wrapping a ModuleProvider
 * with a numeric id. ModuleProvider.get switches on that id to build the object, and the Dagger
 * caching wrappers keep the first result, so later gets return the same instance. Providers reach
 * one another through this component's fields: weatherApi fetches retrofit, and the daily worker
 * factory reads weatherApi. The component also hands out the builder for the activity-retained
 * component.
 */
package app.injection;

import dagger.hilt.android.flags.FragmentGetContextFix;
import java.util.Collections;
import java.util.Set;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

public final class AppComponentImpl implements AppComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
    public final AppComponentImpl self = this;
    
    /**
     * Read by ModuleProvider case 0 to obtain the application Context.
     */
    public final ApplicationContextModule appModule;
    
    public final Provider preferencesManager;
    public final Provider adsManager;
    public final Provider billingManager;
    public final Provider retrofit;
    public final Provider weatherApi;
    public final Provider dailyWeatherWorkerFactory;
    public final Provider rainNotificationWorkerFactory;
    
    public AppComponentImpl(ApplicationContextModule appModule) {
        this.appModule               = appModule;
        // Wrapping a provider calls no get, so the constructor builds nothing; each object appears
        // on its first get. Field order therefore only needs every field set before any get.
        this.preferencesManager      = DoubleCheck.provider(new ModuleProvider(this, 0));
        this.adsManager              = DoubleCheck.provider(new ModuleProvider(this, 1));
        this.billingManager          = DoubleCheck.provider(new ModuleProvider(this, 2));
        // Ids need not follow field order: retrofit uses case 5 and weatherApi case 4,
        // matching ModuleProvider.
        this.retrofit                = DoubleCheck.provider(new ModuleProvider(this, 5));
        this.weatherApi              = DoubleCheck.provider(new ModuleProvider(this, 4));
        ModuleProvider dailyWeatherProvider = new ModuleProvider(this, 3);
        // Both worker-factory holders are SingleChecks, each around its own ModuleProvider.
        this.dailyWeatherWorkerFactory      = SingleCheck.provider(dailyWeatherProvider);
        ModuleProvider rainNotificationProvider = new ModuleProvider(this, 6);
        this.rainNotificationWorkerFactory  = SingleCheck.provider(rainNotificationProvider);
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
