/*
 * One update listener serves three gauge classes, chosen by kind. Each frame writes the angle, and
 * the speed derived from it, into the gauge's public fields, then redraws.
 */
package com.talrevio.tech.roomtemperature.presentation.views.custom;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Moves a gauge's needle to the animated angle and sets its speed from that angle (the inverse of
 * -260 / max * speed + 220). Kind 5 is SpeedometerView4, 6 is SpeedometerView5, 7 is
 * SpeedometerView6.
 */
public final class SpeedUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final int kind;

    public SpeedUpdateListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator has to be float-valued; an int-valued one would fail this cast.
        float angle = (Float) animation.getAnimatedValue();
        if (kind == 5) {
            SpeedometerView4 gauge = (SpeedometerView4) view;
            gauge.sweepAngle = angle;
            // Example: a maximum of 100 and an angle of -40 give 260 × 100 / 260 = 100.
            gauge.speed = Math.round((220f - angle) * gauge.getMaxSpeed() / 260f);
        } else if (kind == 6) {
            SpeedometerView5 gauge = (SpeedometerView5) view;
            gauge.sweepAngle = angle;
            gauge.speed = Math.round((220f - angle) * gauge.getMaxSpeed() / 260f);
        } else {
            SpeedometerView6 gauge = (SpeedometerView6) view;
            gauge.sweepAngle = angle;
            gauge.currentSpeed = Math.round((220f - angle) * gauge.getMaxSpeed() / 260f);
        }
        view.invalidate();
    }
}
