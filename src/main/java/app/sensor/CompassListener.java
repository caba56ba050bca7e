/*
 * Registers itself for accelerometer and magnetometer events and keeps the latest reading of each.
 * Once both exist, it turns them into a rotation matrix and then into an azimuth in [0, 360). The
 * result goes to the AngleCallback stored in listener. Until a callback is set, headings are
 * computed and dropped.
 */
package app.sensor;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.util.AngleCallback;

/**
 * The device compass: from the accelerometer and magnetic field readings it works out the heading
 * (degrees from magnetic north, clockwise) and hands each one to the listener. Nothing is read
 * until attach/start registers it with the sensor manager.
 */
public class CompassListener implements SensorEventListener {
    public final SensorManager sensorManager;
    public AngleCallback listener;
    private final Sensor accelerometer;
    private final Sensor magnetometer;
    /**
     * Latest copies of the two vectors. Both stay null until their sensor first reports, so no
     * heading is produced before each has at least one reading.
     */
    private float[] gravity;
    private float[] geomagnetic;

    public CompassListener(Activity activity) {
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    public void attach(Activity activity) {
        // A missing sensor is simply not registered. If either sensor is missing, its array stays
        // null and onSensorChanged never reaches a heading.
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        }
        if (magnetometer != null) {
            sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void start(Activity activity) {
        attach(activity);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int type = event.sensor.getType();
        if (type == Sensor.TYPE_ACCELEROMETER) {
            // The values are cloned because the system may reuse the event's array for later
            // events.
            gravity = event.values.clone();
        } else if (type == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagnetic = event.values.clone();
        } else {
            return;
        }
        float[] rotation = new float[9];
        // getRotationMatrix returns false when the two vectors cannot give a matrix, for example
        // in free fall. That event is then ignored.
        if (gravity == null || geomagnetic == null
                || !SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            return;
        }
        float[] orientation = new float[3];
        SensorManager.getOrientation(rotation, orientation);
        // getOrientation gives the azimuth in radians within [-π, π]. Adding 360 and taking the
        // remainder maps -90° to 270°, while 45° stays 45° (405 % 360).
        float azimuth = ((float) Math.toDegrees(orientation[0]) + 360f) % 360f;
        if (listener != null) {
            listener.onAngleChanged(azimuth);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
