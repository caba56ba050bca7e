package app.weather.ui;

/**
 * Empty interface with no members; it carries no behaviour.
 */
public interface Marker {
}
