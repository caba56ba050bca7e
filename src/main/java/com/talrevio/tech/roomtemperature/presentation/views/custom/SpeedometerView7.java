/*
 * A dial gauge with no behaviour of its own; setValue animates it through DialGaugeView.animateTo.
 */
package com.talrevio.tech.roomtemperature.presentation.views.custom;

import android.content.Context;
import android.util.AttributeSet;

/** AnalogMeter7Fragment's gauge. */
public final class SpeedometerView7 extends DialGaugeView {
    public SpeedometerView7(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Animates the needle to value against the current maxValue. */
    public static void setValue(SpeedometerView7 view, int value) {
        view.animateTo(value);
    }
}
