package app.weather.ui;

/**
 * A fragment's injector: its Hilt fragment component (app.injection.ViewComponent) is cast to it.
 * Declares no members, as nothing is injected.
 */
public interface Digital1EntryPoint {}
