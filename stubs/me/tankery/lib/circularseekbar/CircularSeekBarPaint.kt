@file:JvmName("CircularSeekBarPaint")

package me.tankery.lib.circularseekbar

import android.graphics.Paint

/**
 * The recovered code's `.b` on me.tankery.lib.circularseekbar.CircularSeekBar: R8's name for the
 * library's private progress paint (mCircleProgressPaint in 1.3.1), which has no getter; read here
 * by reflection. Java reads it as CircularSeekBarPaint.getB(seekBar).
 */
val CircularSeekBar.b: Paint
    get() = CircularSeekBar::class.java.getDeclaredField("mCircleProgressPaint").let {
        it.isAccessible = true
        it.get(this) as Paint
    }
