package app.injection;

/**
 * Each get() call builds a new activity-retained lifecycle.
 */
public final class RetainedLifecycleProvider implements U5.c_2 { 
    @Override
    public final Object get() {
        return Q5.c_2.b();
    }
}
