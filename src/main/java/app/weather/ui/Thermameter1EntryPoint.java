package app.weather.ui;

public interface ThermoEventMarker {
}
