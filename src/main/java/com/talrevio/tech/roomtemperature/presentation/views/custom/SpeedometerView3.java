/*
 * The dial gauge driven through the static setSpeed, which animates the needle from the shown
 * value to the new one.
 */
package com.talrevio.tech.roomtemperature.presentation.views.custom;

import android.content.Context;
import android.util.AttributeSet;

/** AnalogMeter3Fragment's gauge. */
public final class SpeedometerView3 extends DialGaugeView {
    public SpeedometerView3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Animates the needle to speed against the current maxValue. */
    public static void setSpeed(SpeedometerView3 view, int speed) {
        view.animateTo(speed);
    }
}
