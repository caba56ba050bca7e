/*
 * Keeps the application and, on each get() call, wraps it in a new context module and a new
 * component.
 */
package app.injection;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * The app's component supplier: get() builds the application component around the application
 * context.
 */
public final class AppComponentSupplier implements ComponentSupplier {
    private final BaseApplication application;

    public AppComponentSupplier(BaseApplication application) {
        this.application = application;
    }

    @Override
    public Object get() {
        // Nothing is cached here, so every call builds a separate AppComponentImpl.
        return new AppComponentImpl(new ApplicationContextModule(application));
    }
}
