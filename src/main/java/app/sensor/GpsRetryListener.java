/*
 * One no-argument callback, and the implementer decides what a retry restarts.
 */
package app.sensor;

/** Told when the GPS prompt (GpsSettingsDialog) is answered with Retry: the screen starts its sensors again. */
public interface GpsRetryListener {
    void onRetry();
}
