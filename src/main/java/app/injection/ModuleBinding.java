package app.injection;

public final class ModuleBinding implements Q5.f_2, T5.a_2 {
    
    public final AppServiceProvider provider;
    
    public ModuleBinding(AppComponentImpl appComponentImpl, SubComponent subComponent) {
        // Creates its own AppServiceProvider bound to the app component.
        this.provider = new AppServiceProvider(appComponentImpl);
    }
}
