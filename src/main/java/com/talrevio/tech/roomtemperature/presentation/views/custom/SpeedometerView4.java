/*
 * Draws a circular gauge with a 260-degree track arc, a progress arc over it, a scale arc,
 * concentric tick circles, the speed number with a unit caption at the center, and a blurred line
 * as the needle. sweepAngle holds the needle angle in degrees, counted counterclockwise from three
 * o'clock with y pointing up, and onDraw derives both the needle and the progress arc's length
 * from it. animateTo turns the stored speed and a target speed into sweep angles and runs the
 * view's ValueAnimator between them for one second, handing each value to the listeners it
 * attaches. onSizeChanged sets the arc bounds that onDraw reads, and every setter updates its
 * field and paints and then invalidates.
 */
package com.talrevio.tech.roomtemperature.presentation.views.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.talrevio.tech.roomtemperature.R;
import com.talrevio.tech.roomtemperature.di.App;

public final class SpeedometerView4 extends View {
    /**
     * Passed as defStyleAttr in the constructor, so no default style attribute is applied.
     */
    public static final int DEFAULT_ZERO = 0;

    /**
     * Shown at the dial's center and read by animateTo as the starting speed; this class never
     * assigns it.
     */
    public int speed;
    public final ValueAnimator animator;

    public int maxSpeed;
    public float borderSize;
    public int borderColor;
    public int fillColor;
    public int textColor;
    public String metricText;

    public final Paint borderPaint;
    public final Paint fillPaint;
    public final Paint textPaint;
    public final Paint speedValuePaint;
    public final Paint metricPaint;
    public final Paint needlePaint;
    public final Paint scalePaint;
    public final Paint trackPaint;
    public final Paint progressPaint;
    public final Paint tickDotPaint;
    public final Paint labelPaint;

    public final RectF arcBounds;
    public final RectF innerBounds;
    public final Rect textBounds;

    /**
     * Starts at 220, which is the angle for speed zero (lower left) under animateTo's mapping;
     * maxSpeed maps to 220 - 260 = -40 (lower right).
     */
    public float sweepAngle;
    /**
     * onDraw divides by tickCount - 1, so this must stay above 1.
     */
    public final int tickCount = 10;

    public SpeedometerView4(Context context, AttributeSet attrs) {
        super(context, attrs, DEFAULT_ZERO);
        maxSpeed = 60;
        borderSize = 36f;
        borderColor = Color.parseColor("#402c47");
        fillColor = Color.parseColor("#d83a78");
        textColor = Color.parseColor("#f5f5f5");
        metricText = "";

        arcBounds   = new RectF();
        innerBounds = new RectF();
        textBounds  = new Rect();
        sweepAngle  = 220;

        Typeface customFont = Typeface.createFromAsset(context.getAssets(), "fonts/digital.ttf");
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(ContextCompat.getColor(context, R.color.nuetral_speedometer_5));
        borderPaint.setStrokeWidth(getBorderSize());
        borderPaint.setStrokeCap(Paint.Cap.ROUND);
        borderPaint.setShadowLayer(10f,0,0,Color.BLACK);


        fillPaint = PaintFactoryKt.createPaint(true, Paint.Style.STROKE);
        fillPaint.setColor(getFillColor());
        fillPaint.setStrokeWidth(getBorderSize());
        fillPaint.setStrokeCap(Paint.Cap.ROUND);
        fillPaint.setShadowLayer(10f,0,0,Color.BLACK);

        trackPaint               = PaintFactoryKt.createPaint(true, Paint.Style.STROKE);
        trackPaint              .setColor(ContextCompat.getColor(context, R.color.nuetral_speedometer_5));
        trackPaint              .setStrokeWidth(20f);
        trackPaint              .setStrokeCap(Paint.Cap.ROUND);
        progressPaint            = PaintFactoryKt.createPaint(true, Paint.Style.STROKE);
        progressPaint           .setColor(getFillColor());
        progressPaint           .setStrokeWidth(20f);
        progressPaint           .setStrokeCap(Paint.Cap.ROUND);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(getTextColor());
        textPaint.setTextSize(40f);
        textPaint.setTypeface(customFont);

        speedValuePaint = PaintFactoryKt.createPaint(true, Paint.Style.FILL);
        speedValuePaint.setColor(getTextColor());
        speedValuePaint.setTextSize(80f);
        speedValuePaint.setTypeface(customFont);

        metricPaint = PaintFactoryKt.createPaint(true, Paint.Style.FILL);
        metricPaint.setColor(getTextColor());
        metricPaint.setTextSize(40f);
        metricPaint.setTypeface(customFont);

        labelPaint = PaintFactoryKt.createPaint(true, Paint.Style.FILL);
        labelPaint.setColor(getTextColor());
        labelPaint.setTextSize(30f);
        labelPaint.setTypeface(customFont);

        needlePaint = new Paint();
        needlePaint.setAntiAlias(true);
        needlePaint.setStyle(Paint.Style.FILL);
        needlePaint.setStrokeWidth(10f);
        needlePaint.setColor(android.graphics.Color.WHITE);
        needlePaint.setMaskFilter(new BlurMaskFilter(10f, BlurMaskFilter.Blur.NORMAL));

        scalePaint = PaintFactoryKt.createPaint(true, Paint.Style.STROKE);
        // These stroke widths come from the default borderSize of 36 before the attributes are
        // read, and setBorderSize updates only borderPaint and fillPaint, so the scale and tick
        // strokes stay at 18 and 9 whatever border size the layout sets.
        scalePaint.setStrokeWidth(getBorderSize() / 2);
        scalePaint.setColor(ContextCompat.getColor(context, R.color.track));

        tickDotPaint = PaintFactoryKt.createPaint(true, Paint.Style.STROKE);
        tickDotPaint.setStrokeWidth(getBorderSize() / 4);
        tickDotPaint.setColor(ContextCompat.getColor(context, R.color.icon));

        // Created without values; animateTo sets the range, listeners and duration before each
        // start.
        animator = ValueAnimator.ofFloat();
        animator.setInterpolator(new AccelerateDecelerateInterpolator());

        // The indices passed to ta point into the R.styleable.Speedometer array. When an
        // attribute is absent, fill and text colors fall back to the border color, not to their
        // field defaults.
        TypedArray ta = getContext()
                .getTheme()
                .obtainStyledAttributes(attrs, R.styleable.Speedometer, 0, 0);

        try {
            // An exception in any of these calls skips the remaining attributes, which keep their
            // defaults, while finally still recycles the array.
            setMaxSpeed   (ta.getInt   (3, getMaxSpeed()));
            setBorderSize (ta.getDimension(1, getBorderSize()));

            // A missing unit string keeps the current metric text, so setMetricText never receives
            // null.
            String str = ta.getString(4);
            if (str == null) str = getMetricText();
            setMetricText(str);

            setBorderColor(ta.getColor(0, getBorderColor()));
            setFillColor  (ta.getColor(2, getBorderColor()));
            setTextColor  (ta.getColor(5, getBorderColor()));
        } catch (Exception ignored) {
        } finally {
            ta.recycle();
        }
        // A software layer sends this view's drawing through the software renderer, where the
        // BlurMaskFilter on needlePaint takes effect.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    private float getCenterX() {
        return getWidth() / 2f;
    }

    private float getCenterY() {
        return getHeight() / 2f;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        // Canvas arc angles run clockwise from three o'clock, so 140 is lower left and 140 + 260 =
        // 400, that is 40, is lower right; this matches the needle range of 220 to -40 in
        // counterclockwise terms.
        final float startAngle = 140f;
        final float sweeps     = 260f;

        canvas.drawArc(innerBounds, startAngle, sweeps, false, trackPaint);
        // The progress length grows as the needle moves right: sweepAngle 220 gives 0; sweepAngle
        // 90, straight up, gives 130, which ends at canvas angle 270 at the top; sweepAngle -40
        // gives the full 260.
        float valueSweep = 220 - sweepAngle;
        canvas.drawArc(innerBounds, startAngle, valueSweep, false, progressPaint);
        canvas.drawArc(arcBounds, startAngle, sweeps, false, scalePaint);
        // Ticks are concentric circles around the view center, shrinking by rawStep from half the
        // arc width down to the border size. With width 600 and border 36, the arc is 564 wide, so
        // rawStep is (282 - 36) / 9 ≈ 27.3.
        float rawStep  = (arcBounds.width() / 2 - getBorderSize()) / (tickCount - 1);

        for (int i = 0; i < tickCount; i++) {
            float radius = arcBounds.width() / 2 - i * rawStep;
            canvas.drawCircle(getCenterX(), getCenterY(), radius, tickDotPaint);
        }

        // Both texts go through drawCenteredText, so they appear only while App.showText is set;
        // the caption sits half the 80-pixel value size plus 20 below center, that is 60 pixels
        // down.
        drawCenteredText(
                canvas,
                String.valueOf(speed),
                getWidth() / 2f,
                getHeight() / 2f ,
                speedValuePaint
        );
        drawCenteredText(
                canvas,
                getMetricText(),
                getWidth() / 2f,
                getHeight() / 2f + speedValuePaint.getTextSize() / 2 + 20f,
                metricPaint
        );

        // Draw the needle (line); 0.017453292f converts degrees to radians.
        float needleRadius = (getWidth() / 2.5f) - getBorderSize() - 50f;
        // The needle is a segment along sweepAngle from an inner radius to an outer one, and y
        // subtracts the sine because screen y grows downward. In a 600 by 600 view with border 36,
        // the inner end is at 600 / 2.5 - 36 - 50 = 154 and the outer end is at 300 - 36 = 264.
        // The outer end uses centerX for x and centerY for y, so in a view that is not square it
        // traces an ellipse.
        float needleX1 = getCenterX() + (float) Math.cos(sweepAngle * 0.017453292f) * needleRadius;
        float needleY1 = getCenterY() - (float) Math.sin(sweepAngle * 0.017453292f) * needleRadius;
        float needleX2 = getCenterX() + (float) Math.cos(sweepAngle * 0.017453292f) * (getCenterX() - getBorderSize());
        float needleY2 = getCenterY() - (float) Math.sin(sweepAngle * 0.017453292f) * (getCenterY() - getBorderSize());

        canvas.drawLine(needleX1, needleY1, needleX2, needleY2, needlePaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Both rectangles use the width for both axes, which gives squares. arcBounds is inset by
        // half the stroke so the stroke fits inside: with width 600 and border 36 it runs from 18
        // to 582, and innerBounds runs from 46 to 554. They are set only here, so a later
        // setBorderSize leaves them where they are until the size changes again.
        arcBounds.set(
                getBorderSize() / 2,
                getBorderSize() / 2,
                getWidth() - getBorderSize() / 2,
                getWidth() - getBorderSize() / 2
        );
        float innerInset = getBorderSize() + 10f;
        innerBounds.set(
                innerInset,
                innerInset,
                getWidth() - getBorderSize() - 10f,
                getWidth() - getBorderSize() - 10f
        );
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(widthMeasureSpec, widthMeasureSpec);
    }

    public int getBorderColor() {
        return borderColor;
    }

    public float getBorderSize() {
        return borderSize;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getMaxSpeed() {
        return maxSpeed;
    }

    public String getMetricText() {
        return metricText;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setBorderColor(int color) {
        this.borderColor = color;
        borderPaint.setColor(color);
        invalidate();
    }

    /**
     * Only the widths of borderPaint and fillPaint follow; arcBounds picks up the new size at the
     * next onSizeChanged, while the tick spacing and the needle radius read it at the next onDraw.
     */
    public void setBorderSize(float borderSize) {
        this.borderSize = borderSize;
        borderPaint.setStrokeWidth(borderSize);
        fillPaint.setStrokeWidth(borderSize);
        invalidate();
    }

    public void setFillColor(int color) {
        this.fillColor = color;
        fillPaint.setColor(color);
        invalidate();
    }
    public void setMaxSpeed(int maxSpeed) {
        this.maxSpeed = maxSpeed;
        invalidate();
    }

    public void setMetricText(@NonNull String value) {
        this.metricText = value;
        invalidate();
    }

    /**
     * Keeps all four text paints in step with textColor.
     */
    public void setTextColor(int color) {
        this.textColor = color;
        textPaint.setColor(color);
        speedValuePaint.setColor(color);
        metricPaint.setColor(color);
        labelPaint.setColor(color);
        invalidate();
    }

    public void drawCenteredText(
            @NonNull Canvas canvas,
            @NonNull String text,
            float x,
            float y,
            @NonNull Paint fontPaint
    ) {
        // Subtracting the exact center of the ink bounds puts the middle of the drawn glyphs at
        // (x, y) instead of the baseline start; textBounds is shared scratch space overwritten on
        // every call.
        if (App.showText) {
            fontPaint.getTextBounds(text, DEFAULT_ZERO, text.length(), textBounds);
            canvas.drawText(text, x - textBounds.exactCenterX(), y - textBounds.exactCenterY(), fontPaint);
        }
    }

    public static void animateTo(@NonNull SpeedometerView4 view, int to) {
        // Maps a speed linearly onto 220 down to -40 degrees: with maxSpeed 60, speed 30 gives
        // -260 / 60 * 30 + 220 = 90, straight up. The start comes from the stored speed, not from
        // the current sweepAngle. With maxSpeed 0 the float division gives infinity, so the
        // endpoints become infinite or NaN instead of throwing.
        float fromSweep = -260f / view.getMaxSpeed() * view.speed + 220f;
        float toSweep = -260f / view.getMaxSpeed() * to + 220f;
        ValueAnimator animator = view.animator;
        animator.setFloatValues(fromSweep, toSweep);
        // Both listener lists are cleared first so that repeated calls don't pile listeners onto
        // the one shared animator.
        animator.removeAllUpdateListeners();
        animator.removeAllListeners();
        animator.addUpdateListener(new SpeedUpdateListener(view, 5));
        animator.addListener(new AnimationEndListener(null, 3));
        animator.setDuration(1000);
        animator.start();
    }
}
