package modules;

import javax.inject.Provider;

/**
 * Part of the dependency-injection component whose builder app.ui.binding.ScreenBinding holds
 * (nothing in the app calls that builder): only the shape that builder names. Nothing builds this
 * component, so there is no behaviour to carry.
 */
public final class ModuleProvider implements Provider<Object> {
    public ModuleProvider(Provider<?> first, Provider<?> second, Provider<?> third, Provider<?> fourth, int id) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("ModuleProvider: nothing builds this component");
    }
}
