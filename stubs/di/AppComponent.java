package di;

import javax.inject.Provider;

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
    public Provider moduleProvider;
    public Provider contextModuleProvider;
    public Provider screenFactoryProvider;
    public Provider viewModelFactoryProvider;
    public Provider defaultProvider;
}
