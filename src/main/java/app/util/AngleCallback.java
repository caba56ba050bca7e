/*
 * Single-method callback through which compass heading updates are delivered.
 */
package app.util;

/** Receives each new compass heading, in degrees (0 = north, clockwise). */
public interface AngleCallback {
    void onAngleChanged(float angle);
}
