package di;

import javax.inject.Provider;

/**
 * Part of the dependency-injection component whose builder app.ui.binding.ScreenBinding holds
 * (nothing in the app calls that builder): only the shape that builder names. Nothing builds this
 * component, so there is no behaviour to carry.
 */
public final class ViewModelFactory implements Provider<Object> {
    public ViewModelFactory(Provider<?> appModule, Provider<?> useCase, Provider<?> module, Provider<?> repository, Provider<?> preferences) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("ViewModelFactory: nothing builds this component");
    }
}
