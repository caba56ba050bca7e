/*
 * Reacts to angle updates for WindDirectionFragment by animating its needle image, and restarts
 * the fragment's sensors on a retry signal. The fragment's azimuth field is shared state: each
 * update animates from the previous value and then overwrites it with the new angle.
 */
package app.weather.ui;

import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.talrevio.tech.roomtemperature.presentation.fragments.WindDirectionFragment;

import app.sensor.GpsRetryListener;
import app.util.AngleCallback;

public final class WindDirectionSensorListener implements AngleCallback, GpsRetryListener {
    public final WindDirectionFragment fragment;

    public WindDirectionSensorListener(WindDirectionFragment windDirectionFragment) {
        this.fragment = windDirectionFragment;
    }

    @Override
    public void onAngleChanged(float angle) {
        // The start angle is read before azimuth is replaced, so the turn continues from where the
        // last one stopped. Going from 10 to 30 animates from -10° to -30° around the view's
        // centre.
        RotateAnimation ra = new RotateAnimation(-this.fragment.azimuth, -angle, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        this.fragment.azimuth = angle;

        ra.setDuration(500);
        ra.setRepeatCount(0);
        // fillAfter keeps the needle at the final rotation; without it the view would snap back
        // when the 500 ms run ends.
        ra.setFillAfter(true);

        this.fragment.getBinding().needleImage.startAnimation(ra);
        RotateAnimation ra2 = new RotateAnimation(this.fragment.qiblaAngle + -this.fragment.azimuth, -angle, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        this.fragment.azimuth = angle;
        ra2.setDuration(500);
        ra2.setRepeatCount(0);
        ra2.setFillAfter(true);
        // Exceptions thrown while updating the image or logging are caught and dropped, so they do
        // not reach the caller of onAngleChanged.
        try {
            if (this.fragment.getActivity() != null) {
                RotateAnimation ra3 = new RotateAnimation(
                        this.fragment.qiblaAngle + -this.fragment.azimuth, -angle, Animation.RELATIVE_TO_SELF, 0.5F,
                        Animation.RELATIVE_TO_SELF, 0.5F
                );
                this.fragment.azimuth = angle;
                Log.d("TAG_QIBLA", "adjustPin: ");

                // Both sides are truncated to int, giving a window of seven degrees each way. With
                // angleDegrees 90 the bounds are 83 and 97, so an azimuth of 97.9 truncates to 97
                // and counts as inside.
                if ((int) (this.fragment.azimuth) >= (int) (this.fragment.angleDegrees - 7) &&
                        (int) (this.fragment.azimuth) <= (int) (this.fragment.angleDegrees + 7)
                ) {
                    this.fragment.getBinding().needleImage.setImageResource(2131230960);
                    Log.d("TAG_QIBLA", "adjustPin: True");

                } else {
                    this.fragment.getBinding().needleImage.setImageResource(2131230960);
                    Log.d("TAG_QIBLA", "adjustPin: False");

                }


                ra3.setDuration(500);
                ra3.setRepeatCount(0);
                ra3.setFillAfter(true);
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public void onRetry() {
        // Invoked through GpsRetryListener; hands control back to the fragment to start its
        // sensors again.
        this.fragment.startSensors();
    }
}
