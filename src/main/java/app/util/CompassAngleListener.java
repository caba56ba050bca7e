package app.util;

/** The wind direction screen's name for the compass heading callback (AngleCallback). */
public interface CompassAngleListener extends AngleCallback {
}
