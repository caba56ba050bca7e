package app.weather.ui;

/**
 * Declares no members, so implementing it adds no methods or behaviour.
 */
public interface MarkerInterface {}
