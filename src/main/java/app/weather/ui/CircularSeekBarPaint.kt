package app.weather.ui

import android.graphics.Paint
import me.tankery.lib.circularseekbar.CircularSeekBar

/**
 * CircularSeekBar's progress paint, which the dashboard's gauge styling (DashboardSetupJob) reads
 * as `b`: the library (me.tankery circularSeekBar 1.3.1) keeps it in the private field
 * mCircleProgressPaint and has no getter for it.
 */
internal val CircularSeekBar.b: Paint
    get() = CircularSeekBar::class.java.getDeclaredField("mCircleProgressPaint").let {
        it.isAccessible = true
        it.get(this) as Paint
    }
