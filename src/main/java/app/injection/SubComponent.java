package app.injection;

public final class SubComponent implements R5.a_2, R5.f_2, T5.a_2 {
    public final SubComponent self = this;
    
    public final AppComponentImpl appComponent;
    
    public final U5.c_2 provider;
    
    public SubComponent(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
        // Each SubComponent wraps its own ServiceProvider once, at construction.
        this.provider = U5.a_2.a(new ServiceProvider());
    }
}
