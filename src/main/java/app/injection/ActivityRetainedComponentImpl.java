/*
 * A Hilt activity-retained component that hands out builders for activity components and the
 * retained lifecycle of the activity. The lifecycle object is created on the first
 * getActivityRetainedLifecycle call and then reused, because DoubleCheck caches its first result,
 * so every activity component built from this one shares it.
 */
package app.injection;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityRetainedComponentImpl implements ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent, ActivityRetainedComponent {
    public final ActivityRetainedComponentImpl self = this;
    
    public final AppComponentImpl appComponent;
    
    public final Provider provider;
    
    public ActivityRetainedComponentImpl(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
        // Each activity-retained component wraps its own RetainedLifecycleProvider once, at
        // construction.
        this.provider = DoubleCheck.provider(new RetainedLifecycleProvider());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Each call returns a new builder that holds this component, so the activity components it
        // builds reach the same retained state.
        return new ComponentBuilders.ForActivity(this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast is needed because the provider field has a raw type.
        return (ActivityRetainedLifecycle) provider.get();
    }
}
