/*
 * The plain dial gauge; setValue is a static entry point that animates it to a new value over
 * DialGaugeView's one second.
 */
package com.talrevio.tech.roomtemperature.presentation.views.custom;

import android.content.Context;
import android.util.AttributeSet;

/** AnalogMeterFragment's gauge. */
public final class SpeedometerView extends DialGaugeView {
    public SpeedometerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Animates the needle to value against the current maxValue. */
    public static void setValue(SpeedometerView view, int value) {
        view.animateTo(value);
    }
}
