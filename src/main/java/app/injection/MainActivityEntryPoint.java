package app.injection;

/**
 * MainActivity's injector: its activity component (ActivityComponentImpl) is cast to it.
 * Declares no members, as nothing is injected.
 */
public interface MainActivityEntryPoint {
}
