package app.injection;

/**
 * Each get() call returns whatever Q5.c_2.b() gives at that moment.
 */
public final class RetainedLifecycleProvider implements U5.c_2 { 
    @Override
    public final Object get() {
        return Q5.c_2.b();
    }
}
