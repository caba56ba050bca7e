package sensors;

import app.sensor.StoppableListener;

/** The wind direction screen's name for the GPS prompt's retry callback (StoppableListener). */
public interface SensorAccuracyListener extends StoppableListener {
    void onAccuracyChanged();

    @Override
    default void stopListening() {
        onAccuracyChanged();
    }
}
