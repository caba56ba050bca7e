package di;

import javax.inject.Provider;

import provider.ValueProvider;

/**
 * Stand-in for a class of the dependency-injection component whose builder R8 merged into
 * app.ui.binding.ScreenBinding (the builder half, which nothing in the app calls). Only the shape
 * that builder names; nothing builds this component, so there is no behaviour to carry.
 */
public final class ViewModelFactory implements ValueProvider<Object> {
    public ViewModelFactory(Provider<?> appModule, Provider<?> useCase, Provider<?> module, Provider<?> repository, Provider<?> preferences) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("ViewModelFactory: nothing builds this component");
    }
}
