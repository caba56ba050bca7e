/*
 * Draws a vertical thermometer. The constructor derives every radius, tick size and paint from one
 * bulb radius and three styled colors. onDraw maps currentTemp linearly onto the tube between an
 * inner top and bottom. setCurrentTemp animates that value so each animation frame triggers a
 * redraw. The scale runs from minTemp to maxTemp, with labels stepping down from maxTemp by
 * tempRange divided by graduations, and the range setters keep tempRange in step with both ends.
 */
package com.talrevio.tech.roomtemperature.presentation.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.talrevio.tech.roomtemperature.R;

public class Thermometers1 extends View {

    /**
     * Number of intervals between the top and bottom ticks; fixed at 10 here.
     */
    public final int graduations;
    public float maxTemp;
    public float minTemp;
    /**
     * Cached maxTemp - minTemp used for the label step; the mercury mapping in onDraw recomputes
     * the difference directly.
     */
    public float tempRange;
    /**
     * Displayed temperature; during an animation it holds the in-between value rather than the
     * target passed to setCurrentTemp.
     */
    public float currentTemp;

    public final Paint backgroundPaint;
    public final Paint innerPaint;
    public final Paint mercuryPaint;
    public final Paint tickPaint;
    public final Paint textPaint;

    public final float bulbRadius;
    public final float tubeRadius;
    public final float tubeInnerRadius;
    public final float bulbInnerRadius;
    public final float mercuryTubeHalfWidth;
    public final float mercuryBulbRadius;
    /**
     * Static, so it is shared by every instance, and each constructor overwrites it with its own
     * bulbInnerRadius / 8.
     */
    public static float tickLength = 30f;
    public final Rect textBounds = new Rect();

    public Thermometers1(Context context, AttributeSet attrs) {
        super(context, attrs);

        graduations = 10;
        maxTemp = 50;
        minTemp = -30;
        tempRange = maxTemp - minTemp;
        currentTemp = 0;

        // Styled values are read by index below, so each index must match the attribute's position
        // in the Thermometer styleable.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Thermometer);

        // The default is 15 dp converted to pixels and truncated to an int, e.g. 30 px at density
        // 2; every other size below derives from this value.
        bulbRadius = a.getDimension(
                3,
                (int) (15 * getResources().getDisplayMetrics().density)
        );

        // Set colors with default values; will be overridden by custom attrs
        int backgroundColor = a.getColor(2, Color.parseColor("#FFCFCFCF"));
        int innerColor = a.getColor(1, Color.WHITE);
        int mercuryColor = a.getColor(0, Color.parseColor("#E30613"));
        // Recycled straight after the last read; the array must not be touched after this.
        a.recycle();

        tubeRadius = bulbRadius / 2;

        backgroundPaint = new Paint();
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.FILL);

        // The fixed 5 px inset leaves a ring of background color around the inner fill; with
        // bulbRadius 30 this gives bulbInnerRadius 25 and, from tubeRadius 15, tubeInnerRadius 10.
        bulbInnerRadius = bulbRadius - 5;
        tubeInnerRadius = tubeRadius - 5;

        innerPaint = new Paint();
        innerPaint.setColor(innerColor);
        innerPaint.setStyle(Paint.Style.FILL);

        // Calculate properly scaled mercury columns
        mercuryBulbRadius = bulbInnerRadius - (bulbInnerRadius / 5);
        // Continuing the example, the mercury bulb is 25 - 5 = 20 and the column half width is 10
        // - 2.5 = 7.5, so a band of inner color shows around the mercury.
        mercuryTubeHalfWidth = tubeInnerRadius - tubeInnerRadius / 4;

        mercuryPaint = new Paint();
        mercuryPaint.setColor(mercuryColor);
        mercuryPaint.setStyle(Paint.Style.FILL);

        // Tick length and stroke scale with the inner bulb: 25 / 8 = 3.125 px long and 25 / 16 =
        // 1.5625 px wide in the example.
        tickLength = bulbInnerRadius / 8;

        tickPaint = new Paint();
        tickPaint.setStrokeWidth(bulbInnerRadius / 16);
        tickPaint.setColor(Color.BLACK);
        tickPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setColor(Color.BLACK);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        // Six dp in pixels, truncated to whole pixels before use.
        float textSize = 6 * getResources().getDisplayMetrics().density;
        textPaint.setTextSize((int) textSize);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float viewHeight = getHeight();
        // getWidth() / 2 is integer division, so an odd width puts the center half a pixel left.
        float centerX = getWidth() / 2;

        // Outer Tube
        float outerTubeBottom = viewHeight - bulbRadius;
        float outerTubeTop = 0;

        // Mercury level calculation accounts for padding
        float innerTubeTop = tubeInnerRadius + 5 + 10; // Additional 10px padding
        float innerTubeBottom = outerTubeBottom - bulbRadius - 10; // 10px buffer
        // Example with height 400 and bulbRadius 30: outerTubeBottom 370, innerTubeTop 10 + 5 + 10
        // = 25, innerTubeBottom 370 - 30 - 10 = 330, tubeHeight 305.
        float tubeHeight = innerTubeBottom - innerTubeTop;
        // Linear map with minTemp at innerTubeBottom and maxTemp at innerTubeTop; currentTemp 10
        // on the -30..50 scale gives 330 - 0.5 * 305 = 177.5.
        float mercuryY = innerTubeBottom - ((currentTemp - minTemp) / (maxTemp - minTemp) * tubeHeight);

        // Draw outer tube
        RectF outerTubeRect = new RectF(
                centerX - tubeRadius,
                outerTubeTop,
                centerX + tubeRadius,
                outerTubeBottom
        );
        // Shapes are painted back to front (background, then inner fill, then mercury), so each
        // later layer covers the earlier one and the outer rings stay visible.
        canvas.drawRoundRect(outerTubeRect, tubeRadius, tubeRadius, backgroundPaint);

        // Draw outer bulb
        canvas.drawCircle(centerX, outerTubeBottom, bulbRadius, backgroundPaint);

        // Inner tube
        RectF innerTubeRect = new RectF(
                centerX - tubeInnerRadius,
                5,
                centerX + tubeInnerRadius,
                outerTubeBottom
        );
        // The inner tube starts a fixed 5 px below the top, matching the 5 px inset used for the
        // radii.
        canvas.drawRoundRect(innerTubeRect, tubeInnerRadius, tubeInnerRadius, innerPaint);

        // Inner bulb
        canvas.drawCircle(centerX, outerTubeBottom, bulbInnerRadius, innerPaint);

        // Mercury tube
        RectF mercuryTubeRect = new RectF(
                centerX - mercuryTubeHalfWidth,
                mercuryY,
                centerX + mercuryTubeHalfWidth,
                outerTubeBottom
        );
        // The column runs down to the bulb center, so its lower end is hidden under the mercury
        // bulb drawn next.
        canvas.drawRoundRect(mercuryTubeRect, 20, 20, mercuryPaint);

        canvas.drawCircle(centerX, outerTubeBottom, mercuryBulbRadius, mercuryPaint);

        // Ticks
        float pairIndex = maxTemp;
        // Labels fall by tempRange / graduations (8 degrees for -30..50, giving 50, 42, 34 ...
        // -30) over the same span the mercury uses, so a tick and the mercury line up at equal
        // temperatures.
        float temperatureStep = tempRange / graduations;
        float step = (innerTubeBottom - innerTubeTop) / graduations;
        for (float tick = innerTubeTop; tick <= innerTubeBottom; tick += step) {
            canvas.drawLine(centerX - tubeRadius - tickLength,
                    tick,
                    centerX - tubeRadius,
                    tick,
                    tickPaint);

            // The int cast truncates toward zero, so with a 7.5 step a 42.5 label would read 42.
            String tempText = (int) pairIndex + "°";
            textPaint.getTextBounds(tempText, 0, tempText.length(), textBounds);
            // The label's right edge sits 1.5 tick lengths left of the tick's outer end.
            float textWidth = textBounds.width();
            float textHeight = textBounds.height();

            // Center text vertically with tick line
            canvas.drawText(
                    (int) pairIndex + "°",
                    (centerX - tubeRadius - tickLength)  - textWidth - ( tickLength *1.5f),
                    tick + (textHeight / 2),
                    textPaint
            );

            pairIndex -= temperatureStep;
        }
    }

    public void setGraduations(int graduations) {
        invalidate();
    }

    /**
     * Clamps the target into minTemp..maxTemp and animates linearly over 500 ms from the value
     * currently shown; e.g. 70 with max 50 animates to 50.
     */
    public void setCurrentTemp(float temperature) {
        float startTemp = currentTemp;
        Log.d("numberValue", String.valueOf(temperature));
        if (temperature > maxTemp) {
            temperature = maxTemp;
        } else if (temperature < minTemp) {
            temperature = minTemp;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(startTemp, temperature);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(500);

        // Each frame stores the animated value and invalidates, so onDraw moves the mercury step
        // by step.
        animator.addUpdateListener(animation -> {
            currentTemp = (Float) animation.getAnimatedValue();
            invalidate();
        });

        animator.start();
    }

    public void setMaxTemp(float maxTemp) {
        this.maxTemp = maxTemp;
        // Recomputing tempRange keeps the label step in line with the new bound; setMinTemps does
        // the same for the lower end.
        this.tempRange = this.maxTemp - this.minTemp;
        invalidate();
    }

    public float getMinTemp() {
        return this.minTemp;
    }

    public void setMinTemps(float minTemp) {
        this.minTemp = minTemp;
        this.tempRange = this.maxTemp - this.minTemp;
        invalidate();
    }

}
