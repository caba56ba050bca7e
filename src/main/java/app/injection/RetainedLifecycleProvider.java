/*
 * Adapts Hilt's static lifecycle factory to Dagger's raw Provider interface, so callers receive an
 * untyped Object.
 */
package app.injection;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.Provider;
/**
 * Each get() call builds a new activity-retained lifecycle.
 */
public final class RetainedLifecycleProvider implements Provider { 
    @Override
    public final Object get() {
        // There is no state or caching, so results are never shared between calls.
        return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
    }
}
