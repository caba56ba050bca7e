package di;

import provider.ValueProvider;

/**
 * Stand-in for a class of the dependency-injection component whose builder R8 merged into
 * app.ui.binding.ScreenBinding (the builder half, which nothing in the app calls). Only the shape
 * that builder names; nothing builds this component, so there is no behaviour to carry.
 */
public final class AppComponent {
    public InstanceProvider appModuleProvider;
    public InstanceProvider secondPreferencesProvider;
    public InstanceProvider preferencesProvider;
    public InstanceProvider useCaseProvider;
    public InstanceProvider contextProvider;
    public ValueProvider moduleProvider;
    public ValueProvider contextModuleProvider;
    public ValueProvider screenFactoryProvider;
    public ValueProvider viewModelFactoryProvider;
    public ValueProvider defaultProvider;
}
