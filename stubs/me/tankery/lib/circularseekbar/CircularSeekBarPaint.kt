@file:JvmName("CircularSeekBarPaint")

package me.tankery.lib.circularseekbar

import android.graphics.Paint

/**
 * The progress paint of me.tankery.lib.circularseekbar.CircularSeekBar: the library keeps it in
 * the private field mCircleProgressPaint (1.3.1) and has no getter; read here by reflection. Java
 * reads it as CircularSeekBarPaint.getProgressPaint(seekBar).
 */
val CircularSeekBar.progressPaint: Paint
    get() = CircularSeekBar::class.java.getDeclaredField("mCircleProgressPaint").let {
        it.isAccessible = true
        it.get(this) as Paint
    }
