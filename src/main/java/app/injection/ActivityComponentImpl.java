package app.injection;

import java.util.Collections;

import app.viewmodel.WeatherViewModel;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Holds the app component and the activity-retained component it was made from; self always
 * points back to this instance.
 */
public final class ActivityComponentImpl implements MainActivityEntryPoint, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, ActivityComponent {
    public final ActivityComponentImpl self = this;
    
    public final AppComponentImpl appComponent;
    
    public final ActivityRetainedComponentImpl retainedComponent;
    
    public ActivityComponentImpl(AppComponentImpl appComponent, ActivityRetainedComponentImpl retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new ComponentBuilders.ForFragment(this);
    }

    /** The view-model factory's inputs: the one Hilt view model and the builder of its component. */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                Collections.singletonMap(WeatherViewModel.class, true), new ComponentBuilders.ForViewModel(retainedComponent));
    }
}
