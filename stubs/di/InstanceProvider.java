package di;

import javax.inject.Provider;

/**
 * Part of the dependency-injection component whose builder app.ui.binding.ScreenBinding holds
 * (nothing in the app calls that builder): only the shape that builder names. Nothing builds this
 * component, so there is no behaviour to carry.
 */
public final class InstanceProvider implements Provider<Object> {
    private final Object instance;
    private final Provider<?> source;

    private InstanceProvider(Object instance) {
        this.instance = instance;
        this.source = null;
    }

    public InstanceProvider(Provider<?> source, int id) {
        this.instance = null;
        this.source = source;
    }

    public static InstanceProvider of(Object instance) {
        return new InstanceProvider(instance);
    }

    @Override
    public Object get() {
        return source != null ? source.get() : instance;
    }
}
