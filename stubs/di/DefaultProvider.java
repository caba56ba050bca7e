package di;

import provider.ValueProvider;

/**
 * Part of the dependency-injection component whose builder app.ui.binding.ScreenBinding holds
 * (nothing in the app calls that builder): only the shape that builder names. Nothing builds this
 * component, so there is no behaviour to carry.
 */
public enum DefaultProvider implements ValueProvider<Object> {
    INSTANCE;

    @Override
    public Object get() {
        throw new UnsupportedOperationException("DefaultProvider: nothing builds this component");
    }
}
