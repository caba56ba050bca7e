/*
 * The dial gauge with a scale label after its value, changed through setTempScale.
 */
package com.talrevio.tech.roomtemperature.presentation.views.custom;

import android.content.Context;
import android.util.AttributeSet;

/** AnalogMeter2Fragment's gauge; it shows the unit's scale label under the value. */
public final class SpeedometerView2 extends DialGaugeView {
    public SpeedometerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Animates the needle to value against the current maxValue. */
    public static void updateValue(SpeedometerView2 view, int value) {
        view.animateTo(value);
    }

    public void setTempScale(String scale) {
        // Redraws at once. The label is appended to the value, so 23 and "°C" show as 23°C, and
        // only while App.showText is true.
        tempScale = scale;
        invalidate();
    }
}
