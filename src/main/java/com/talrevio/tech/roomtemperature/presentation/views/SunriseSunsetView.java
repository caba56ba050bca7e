/*
 * Draws the sun arc from the set sunrise and sunset times. refresh turns the current clock time
 * into ratio, and onDraw places the passed wedge and the sun from it. The setters do not redraw,
 * so callers set both times and then call refresh.
 */
package com.talrevio.tech.roomtemperature.presentation.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;

/**
 * The dashboard's sun arc: a dashed half-ellipse from sunrise (left) to sunset (right), the part
 * already passed today filled in, and the sun at the current time's place on it.
 */
public final class SunriseSunsetView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint passedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint sunPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private SunTime sunriseTime;
    private SunTime sunsetTime;
    /** Share of the day between sunrise and sunset already passed, 0 to 1. */
    private float ratio;

    public SunriseSunsetView(Context context) {
        this(context, null);
    }

    public SunriseSunsetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(2 * density);
        trackPaint.setColor(0x80FFFFFF);
        trackPaint.setPathEffect(new DashPathEffect(new float[]{6 * density, 4 * density}, 0f));
        passedPaint.setStyle(Paint.Style.FILL);
        passedPaint.setColor(0x40FFD54F);
        sunPaint.setColor(0xFFFFC107);
    }

    public void setSunriseTime(SunTime sunriseTime) {
        this.sunriseTime = sunriseTime;
    }

    public void setSunsetTime(SunTime sunsetTime) {
        this.sunsetTime = sunsetTime;
    }

    /** Places the sun for the current time between the set sunrise and sunset, and redraws. */
    public void refresh() {
        ratio = 0f;
        // With a time missing, or sunset not after sunrise, ratio stays 0 and the sun sits at the
        // left end; the check also keeps the divisor positive.
        if (sunriseTime != null && sunsetTime != null && sunsetTime.toMinutes() > sunriseTime.toMinutes()) {
            Calendar now = Calendar.getInstance();
            int minutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
            // Example: sunrise 6:00 (360), sunset 18:00 (1080) and now 12:00 (720) give (720 -
            // 360) / 720 = 0.5, the top of the arc.
            float passed = (float) (minutes - sunriseTime.toMinutes()) / (sunsetTime.toMinutes() - sunriseTime.toMinutes());
            // Before sunrise the share is negative, and after sunset it is above 1; clamping pins
            // the sun to the two ends.
            ratio = Math.max(0f, Math.min(1f, passed));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float pad = sunPaint.getStrokeWidth() + 12 * getResources().getDisplayMetrics().density;
        // The oval is twice the view's height, so its centre lies on the bottom edge and only its
        // upper half, the half that is drawn, is in view.
        oval.set(pad, pad, getWidth() - pad, 2 * getHeight() - pad);
        canvas.drawArc(oval, 180f, 180f, false, trackPaint);
        if (ratio > 0f) {
            canvas.drawArc(oval, 180f, 180f * ratio, true, passedPaint);
        }
        // ratio 0 gives angle π, the left end; 0.5 gives π/2, the top; 1 gives 0, the right end. y
        // subtracts because screen y grows downward.
        double angle = Math.PI * (1 - ratio);
        float x = oval.centerX() + (float) (oval.width() / 2 * Math.cos(angle));
        float y = oval.centerY() - (float) (oval.height() / 2 * Math.sin(angle));
        canvas.drawCircle(x, y, pad / 2, sunPaint);
    }
}
