package app.injection;

import dagger.internal.Provider;

/**
 * Each get() call returns whatever Q5.c_2.b() gives at that moment.
 */
public final class ServiceProvider implements Provider { 
    @Override
    public final Object get() {
        return Q5.c_2.b();
    }
}
