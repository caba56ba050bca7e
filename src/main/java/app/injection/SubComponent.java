package app.injection;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class SubComponent implements R5.a_2, R5.f_2, T5.a_2, ActivityRetainedComponent {
    public final SubComponent self = this;
    
    public final AppComponentImpl appComponent;
    
    public final U5.c_2 provider;
    
    public SubComponent(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
        // Each SubComponent wraps its own ServiceProvider once, at construction.
        this.provider = U5.a_2.a(new ServiceProvider());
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
