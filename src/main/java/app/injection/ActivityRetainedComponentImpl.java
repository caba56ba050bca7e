package app.injection;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ActivityRetainedComponentImpl implements R5.a_2, R5.f_2, T5.a_2, ActivityRetainedComponent {
    public final ActivityRetainedComponentImpl self = this;
    
    public final AppComponentImpl appComponent;
    
    public final U5.c_2 provider;
    
    public ActivityRetainedComponentImpl(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
        // Each activity-retained component wraps its own RetainedLifecycleProvider once, at
        // construction.
        this.provider = U5.a_2.a(new RetainedLifecycleProvider());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ComponentBuilders.ForActivity(this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) provider.get();
    }
}
