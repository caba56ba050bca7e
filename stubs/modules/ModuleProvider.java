package modules;

import javax.inject.Provider;

import provider.ValueProvider;

/**
 * Stand-in for a class of the dependency-injection component whose builder R8 merged into
 * app.ui.binding.ScreenBinding (the builder half, which nothing in the app calls). Only the shape
 * that builder names; nothing builds this component, so there is no behaviour to carry.
 */
public final class ModuleProvider implements ValueProvider<Object> {
    public ModuleProvider(Provider<?> first, Provider<?> second, Provider<?> third, Provider<?> fourth, int id) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("ModuleProvider: nothing builds this component");
    }
}
