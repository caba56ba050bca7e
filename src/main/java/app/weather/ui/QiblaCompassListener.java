/*
 * Drives the directions screen's compass from heading updates, reading and writing the fragment's
 * currentDegree, qiblaAngle and angleDegrees fields. onAngleChanged animates the compass image
 * from the previous heading to the new one, then logs whether the heading lies near the stored
 * qibla angle.
 */
package app.weather.ui;

import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.talrevio.tech.roomtemperature.presentation.fragments.DirectionsFragment;
import app.sensor.GpsRetryListener;
import app.util.CompassAngleListener;

/**
 * Rotates the compass image for each new heading and calls startSensors when the GPS prompt is
 * answered with Retry.
 */
public final class QiblaCompassListener implements CompassAngleListener, GpsRetryListener {
    public final DirectionsFragment fragment;

    public QiblaCompassListener(DirectionsFragment directionsFragment) {
        this.fragment = directionsFragment;
    }

    @Override
    public void onAngleChanged(float angle) {
        DirectionsFragment fragment = this.fragment;
        // Negated angles are used, so the image turns opposite to the heading. For example, a
        // change from 30 to 45 degrees animates from -30 to -45 about the image centre.
        float target = -angle;
        Animation animation = new RotateAnimation(-fragment.currentDegree, target, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        // currentDegree is updated only after the animation's start angle has been read, because
        // that start angle comes from the previous heading.
        fragment.currentDegree = angle;
        animation.setDuration(500L);
        animation.setRepeatCount(0);
        // setFillAfter keeps the image at the end angle after the 500 ms rotation, so the next
        // animation starts where this one stopped.
        animation.setFillAfter(true);
        fragment.getBinding().compassImage.startAnimation(animation);
        Animation pinAnimation = new RotateAnimation(fragment.qiblaAngle + -fragment.currentDegree, target, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        fragment.currentDegree = angle;
        pinAnimation.setDuration(500L);
        pinAnimation.setRepeatCount(0);
        pinAnimation.setFillAfter(true);
        try {
            if (fragment.getActivity() != null) {
                Animation qiblaAnimation = new RotateAnimation(fragment.qiblaAngle + -fragment.currentDegree, target, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                fragment.currentDegree = angle;
                Log.d("TAG_QIBLA", "adjustPin: ");
                // The heading is truncated to an int. With angleDegrees 100, a heading of 92.9
                // becomes 92, which is below 93, and logs False, while 93.0 logs True.
                int degree = (int) fragment.currentDegree;
                int qibla = fragment.angleDegrees;
                // The pin counts as aligned within 7 degrees of the qibla direction
                if (degree >= qibla - 7) {
                    qibla += 7;
                    if (degree <= qibla) {
                        Log.d("TAG_QIBLA", "adjustPin: True");
                    } else {
                        Log.d("TAG_QIBLA", "adjustPin: False");
                    }
                } else {
                    Log.d("TAG_QIBLA", "adjustPin: False");
                }
                qiblaAnimation.setDuration(500L);
                qiblaAnimation.setRepeatCount(0);
                qiblaAnimation.setFillAfter(true);
            }
        } catch (Exception e) {}
    }

    /**
     * Retry on the GPS prompt calls startSensors again.
     */
    @Override
    public void onRetry() {
        this.fragment.startSensors();
    }
}
