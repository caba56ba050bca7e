package di;

import provider.ValueProvider;

/**
 * Part of the dependency-injection component whose builder app.ui.binding.ScreenBinding holds
 * (nothing in the app calls that builder): only the shape that builder names. Nothing builds this
 * component, so there is no behaviour to carry.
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
