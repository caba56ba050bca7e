package app.injection;

/** The application's injector: App needs nothing injected, the managers are assigned in BaseApplication. */
public interface AppComponent {
}
