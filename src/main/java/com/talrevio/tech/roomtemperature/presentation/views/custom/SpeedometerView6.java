/*
 * Draws a square dial with a 260-degree background arc, a filled arc up to the needle, speed
 * labels at each major step, and a triangular needle with a fading tail over a two-ring hub.
 * Styled attributes and the setters change the colors, border width, maximum and unit text, and
 * every setter calls invalidate so the next onDraw uses the new value. speedToAngle turns a speed
 * into the needle's angle, and animateToSpeed runs the shared speedAnimator from the angle of
 * currentSpeed to the angle of a target speed. onMeasure makes the view square, and onSizeChanged
 * works out the arc rectangle that onDraw strokes.
 */
package com.talrevio.tech.roomtemperature.presentation.views.custom;

import kotlin.internal.ProgressionUtilKt;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import com.talrevio.tech.roomtemperature.R;
import com.talrevio.tech.roomtemperature.di.App;
import com.talrevio.tech.roomtemperature.R;


public final class SpeedometerView6 extends View {
    public static final int MAX_SPEED_DEFAULT_FLAG = 0;
    /**
     * Square rectangle around the dial circle, set in onSizeChanged; both arcs are stroked along
     * the circle inside it.
     */
    public final RectF arcBounds;
    public final Paint borderPaint;
    public int borderColor;
    public float borderSize;
    /**
     * Speed whose angle animateToSpeed uses as the animation's start value.
     */
    public int currentSpeed;
    public final Paint fillPaint;
    public int fillColor;
    public final RectF innerBounds;
    public final Paint labelPaint;
    public final Paint largeTextPaint;
    public int maxSpeed;
    public final Paint mediumTextPaint;
    public String metricText;
    public final Paint needlePaint;
    public final Paint smallTextPaint;
    public final ValueAnimator speedAnimator;
    /**
     * Needle angle in degrees, counterclockwise from the positive x axis with y pointing up, in
     * the range speedToAngle produces; the starting 220 is the angle of speed 0, so the fill arc
     * starts empty.
     */
    public float sweepAngle;
    /**
     * Scratch rectangle reused by onDraw to measure each label so the label can be centered on its
     * point.
     */
    public final Rect textBounds;
    public int textColor;

    public SpeedometerView6(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // This one asset typeface is shared by the label paint and the three sized text paints.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/digital.ttf");
        this.maxSpeed = 60;
        this.borderSize = 36.0f;
        this.borderColor = Color.parseColor("#402c47");
        this.fillColor = Color.parseColor("#d83a78");
        this.textColor = Color.parseColor("#f5f5f5");
        this.metricText = "km/h";
        this.arcBounds = new RectF();
        this.innerBounds = new RectF();
        this.textBounds = new Rect();
        this.sweepAngle = 220.0f;
        Paint border = new Paint();
        border.setAntiAlias(true);
        border.setStyle(Paint.Style.STROKE);
        border.setColor(getBorderColor());
        border.setStrokeWidth(getBorderSize());
        border.setStrokeCap(Paint.Cap.ROUND);
        this.borderPaint = border;
        Paint fill = PaintFactoryKt.createPaint(true, Paint.Style.STROKE);
        fill.setColor(getFillColor());
        // At 17 px the fill stroke is narrower than the default 36 px border, so it runs inside
        // the background track along the same arc.
        fill.setStrokeWidth(17.0f);
        fill.setStrokeCap(Paint.Cap.ROUND);
        this.fillPaint = fill;
        Paint label = new Paint();
        label.setAntiAlias(true);
        label.setStyle(Paint.Style.FILL);
        label.setColor(getTextColor());
        label.setTextSize(30.0f);
        label.setTypeface(typeface);
        this.labelPaint = label;
        // These TextViews are never shown; they only resolve the text sizes of the three styles,
        // and the large size is doubled below.
        TextView largeText = new TextView(context);
        int largeStyle = R.style.SpeedometerNumber;
        largeText.setTextAppearance(largeStyle);
        TextView mediumText = new TextView(context);
        int mediumStyle = R.style.SpeedometerMedium;
        mediumText.setTextAppearance(mediumStyle);
        TextView smallText = new TextView(context);
        int smallStyle = R.style.SpeedometerSmall;
        smallText.setTextAppearance(smallStyle);
        Paint large = PaintFactoryKt.createPaint(true, Paint.Style.FILL);
        large.setColor(getTextColor());
        large.setTextSize((float) (largeText.getTextSize() * 2));
        large.setTypeface(typeface);
        this.largeTextPaint = large;
        Paint medium = PaintFactoryKt.createPaint(true, Paint.Style.FILL);
        medium.setColor(getTextColor());
        medium.setTextSize(mediumText.getTextSize());
        medium.setTypeface(typeface);
        this.mediumTextPaint = medium;
        Paint small = PaintFactoryKt.createPaint(true, Paint.Style.FILL);
        small.setColor(getTextColor());
        small.setTextSize(smallText.getTextSize());
        small.setTypeface(typeface);
        this.smallTextPaint = small;
        Paint needle = new Paint();
        needle.setAntiAlias(true);
        needle.setStyle(Paint.Style.FILL);
        needle.setStrokeWidth(10.0f);
        needle.setColor(getTextColor());
        this.needlePaint = needle;
        // Created without values; animateToSpeed supplies the start and end angles before each
        // start.
        ValueAnimator animator = ValueAnimator.ofFloat();
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        this.speedAnimator = animator;
        int[] attrIds = R.styleable.Speedometer;
        Context themedContext = getContext();
        Resources.Theme theme = themedContext.getTheme();
        // Indices below refer to R.styleable.Speedometer. Each read falls back to the current
        // default, and an exception leaves the rest of the attributes at their defaults. The array
        // is recycled in every case.
        TypedArray array = theme.obtainStyledAttributes(attrs, attrIds, 0, 0);
        int fillColorIndex = 2;
        int metricTextIndex = 4;
        int borderSizeIndex = 1;
        int borderColorIndex = 0;
        try {
            setMaxSpeed(array.getInt(3, getMaxSpeed()));
            setBorderSize(array.getDimension(borderSizeIndex, getBorderSize()));
            // getString returns null when the attribute is absent, so the current unit text is
            // kept.
            String mMetricText = array.getString(metricTextIndex);
            if (mMetricText == null) {
                mMetricText = getMetricText();
            }
            setMetricText(mMetricText);
            setBorderColor(array.getColor(borderColorIndex, getBorderColor()));
            setFillColor(array.getColor(fillColorIndex, getFillColor()));
            setTextColor(array.getColor(5, getTextColor()));

        } catch (Exception ignored) {
        } finally {
            array.recycle();
        }
    }

    /**
     * Retargets the one shared animator: the listeners from an earlier call are removed before new
     * ones are added, so only one set is attached. For example, with maxSpeed 60, going from 0 to
     * 30 animates the angle from 220 to 90 over one second.
     */
    public static void animateToSpeed(SpeedometerView6 view, int newSpeed) {
        float[] values = {view.speedToAngle(view.currentSpeed), view.speedToAngle(newSpeed)};
        view.speedAnimator.setFloatValues(values);
        view.speedAnimator.removeAllUpdateListeners();
        view.speedAnimator.removeAllListeners();
        view.speedAnimator.addUpdateListener(new SpeedUpdateListener(view, 7));
        view.speedAnimator.addListener(new AnimationEndListener(null, 5));
        view.speedAnimator.setDuration(1000L);
        view.speedAnimator.start();
    }

    private final float getCenterX() {
        return ((float) getWidth()) / 2.0f;
    }

    private final float getCenterY() {
        return ((float) getHeight()) / 2.0f;
    }

    /**
     * Sets the label spacing from the maximum: below 140 every 10, below 280 every 20, below 440
     * every 40, otherwise every 50. The default maximum of 60 gives labels 0, 10, and so on up to
     * 60.
     */
    private final int getMajorSteps() {
        if (getMaxSpeed() < 140) {
            return 10;
        }
        if (getMaxSpeed() < 280) {
            return 20;
        }
        return getMaxSpeed() < 440 ? 40 : 50;
    }

    /**
     * Linear map over a 260-degree span: speed 0 gives 220 (lower left) and maxSpeed gives -40
     * (lower right). With maxSpeed 60, speed 30 gives -130 + 220 = 90, which points straight up. A
     * maxSpeed of zero makes the division non-finite.
     */
    public final float speedToAngle(int speed) {
        return (((float) (-260)) / ((float) getMaxSpeed())) * ((float) speed) + 220.0f;
    }

    public final int getBorderColor() {
        return this.borderColor;
    }

    public final float getBorderSize() {
        return this.borderSize;
    }

    public final int getFillColor() {
        return this.fillColor;
    }

    public final int getMaxSpeed() {
        return this.maxSpeed;
    }

    public final String getMetricText() {
        return this.metricText;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    @Override
    // android.view.View
    public final void onDraw(Canvas canvas) {
        int max = getMaxSpeed();
        int step = getMajorSteps();
        // getMajorSteps returns 10, 20, 40 or 50, so this check passes for every maxSpeed.
        if (step <= 0) {
            String message = "Step must be positive, was: " + step + ".";
            throw new IllegalArgumentException(message);
        }
        // Speed labels placed along the dial, one per major step
        int lastTick = ProgressionUtilKt.getProgressionLastElement(0, max, step);
        // lastTick is the largest multiple of step not above max; for example, max 65 with step 10
        // gives 60. A negative max makes it negative, and then no label is drawn.
        if (lastTick >= 0) {
            int tick = 0;
            while (true) {
                String str = String.valueOf(tick);
                float cx = getCenterX();
                // Labels sit on a circle 30 px inside the border; with a 700 px view and border 36
                // the radius is 350 - 36 - 30 = 284. 0.017453292 converts degrees to radians, and
                // y is subtracted because screen y grows downward.
                float x = (getCenterX() - getBorderSize() - 0.0f - 10.0f - 20.0f) * ((float) Math.cos(speedToAngle(tick) * 0.017453292f)) + cx;
                float y = getCenterY() - (getCenterY() - getBorderSize() - 0.0f - 10.0f - 20.0f) * ((float) Math.sin(speedToAngle(tick) * 0.017453292f));
                Paint paint = this.labelPaint;
                // Labels are drawn only while App.showLabels is set, but the loop still walks
                // every tick.
                if (App.showLabels) {
                    paint.getTextBounds(str, 0, str.length(), this.textBounds);
                    // Subtracting the center of the text bounds puts the middle of the glyphs,
                    // rather than the start of the baseline, on the computed point.
                    canvas.drawText(str, x - this.textBounds.exactCenterX(), y - this.textBounds.exactCenterY(), paint);
                }
                if (tick == lastTick) {
                    break;
                }
                tick += step;
            }
        }
        // Canvas angles run clockwise from 3 o'clock, so starting at 140 and sweeping 260 covers
        // the same span as speedToAngle's 220 down to -40.
        canvas.drawArc(this.arcBounds, 140.0f, 260.0f, false, this.borderPaint);
        // The fill covers the degrees the needle has moved from the zero position: sweepAngle 90
        // gives 130, half the track, and sweepAngle 220 gives none.
        canvas.drawArc(this.arcBounds, 140.0f, 220.0f - this.sweepAngle, false, this.fillPaint);
        float needleOffset = (((float) getWidth()) / 7.0f) - getBorderSize() - 50.0f;
        Path needlePath = new Path();
        float centerX = getCenterX();
        // The needle starts needleStart from the center along the needle angle and runs
        // needleLength further. With width 700 and border 36, needleOffset is 14, so it starts
        // 176 behind the center and its tip sits 208 in front.
        float needleStart = -190.0f + needleOffset;
        float startX = ((float) Math.cos(this.sweepAngle * 0.017453292f)) * needleStart + centerX;
        float startY = getCenterY() - needleStart * ((float) Math.sin(this.sweepAngle * 0.017453292f));
        float needleLength = needleOffset + 370.0f;
        float endX = ((float) Math.cos(this.sweepAngle * 0.017453292f)) * needleLength + startX;
        float endY = startY - ((float) Math.sin(this.sweepAngle * 0.017453292f)) * needleLength;
        float dx = endX - startX;
        float divisor = 2;
        // With the example numbers the midpoint lies 192 along the needle, which is 16 in front of
        // the center, and needleWidth 10 puts each base corner 10 to either side of it.
        float midX = dx / divisor + startX;
        float dy = endY - startY;
        float midY = dy / divisor + startY;
        float angleRad = (float) Math.atan2(dy, dx);
        float needleWidth = 20.0f / divisor;

        // Needle triangle: base across the midpoint, tip at the end point
        double angle = angleRad;
        // Turning the needle direction by plus and minus 90 degrees gives the two base corners,
        // perpendicular to the needle.
        double angleRad1 = angle + Math.PI / 2;
        float baseX1 = ((float) Math.cos(angleRad1)) * needleWidth + midX;
        float baseY1 = ((float) Math.sin(angleRad1)) * needleWidth + midY;
        double angleRad2 = angle - Math.PI / 2;
        float baseX2 = ((float) Math.cos(angleRad2)) * needleWidth + midX;
        float baseY2 = needleWidth * ((float) Math.sin(angleRad2)) + midY;
        needlePath.moveTo(baseX1, baseY1);
        needlePath.lineTo(baseX2, baseY2);
        needlePath.lineTo(endX, endY);
        needlePath.close();
        // The gradient runs from 50 behind the start point to the tip, going from fully
        // transparent to the needle color, so the needle fades toward its base.
        float gsx = startX - ((float) Math.cos(this.sweepAngle * 0.017453292f)) * 50.0f;
        float gsy = ((float) Math.sin(this.sweepAngle * 0.017453292f)) * 50.0f + startY;
        float gex = ((float) Math.cos(this.sweepAngle * 0.017453292f)) * needleLength + startX;
        float gey = startY - needleLength * ((float) Math.sin(this.sweepAngle * 0.017453292f));

        int[] needleColors = new int[2];
        needleColors[0] = 0;
        needleColors[1] = this.needlePaint.getColor();
        this.needlePaint.setShader(new LinearGradient(gsx, gsy, gex, gey, needleColors, null, Shader.TileMode.CLAMP));
        canvas.drawPath(needlePath, this.needlePaint);
        // Clearing the shader leaves needlePaint plain between draws, since the gradient depends
        // on this frame's angle.
        this.needlePaint.setShader(null);
        // Hub: a 25 px circle in the text color with a drop shadow, then a 15 px dot in a color
        // resource drawn on top.
        Paint paint2 = new Paint();
        paint2.setAntiAlias(true);
        paint2.setStyle(Paint.Style.FILL);
        paint2.setColor(getTextColor());
        paint2.setShadowLayer(8.0f, 0.0f, 4.0f, getTextColor());
        canvas.drawCircle(((float) getWidth()) / 2.0f, ((float) getHeight()) / 2.0f, 25.0f, paint2);
        Paint paint3 = new Paint();
        paint3.setAntiAlias(true);
        paint3.setStyle(Paint.Style.FILL);
        paint3.setColor(ContextCompat.getColor(getContext(), 2131099717));
        paint3.setShadowLayer(8.0f, 0.0f, 4.0f, ContextCompat.getColor(getContext(), 2131099717));
        canvas.drawCircle(((float) getWidth()) / 2.0f, ((float) getHeight()) / 2.0f, 15.0f, paint3);
    }

    @Override
    // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Shrinks the measured size to a square on the smaller side, so the dial stays circular.
        int side = Math.min(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(side, side);
    }

    @Override
    // android.view.View
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int side = Math.min(w, h);
        float cx = ((float) w) / 2.0f;
        float cy = ((float) h) / 2.0f;
        // The stroke is centered on the path, so pulling the radius in by half the border keeps
        // the whole border inside the view; side 700 with border 36 gives 350 - 18 = 332 and
        // bounds from 18 to 682. side / 2 is integer division, so an odd side drops half a pixel.
        float radius = side / 2 - getBorderSize() / 2;
        this.arcBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // innerBounds is inset by the border width plus 10 on every side of arcBounds; with the
        // numbers above it spans 64 to 636.
        float innerOffset = this.borderSize;
        float innerPadding = 10.0f;

        this.innerBounds.set(innerOffset + this.arcBounds.left + innerPadding, innerOffset + this.arcBounds.top + innerPadding, (this.arcBounds.right - innerOffset) - innerPadding, (this.arcBounds.bottom - innerOffset) - innerPadding);
    }

    public final void setBorderColor(int value) {
        this.borderColor = value;
        this.borderPaint.setColor(value);
        invalidate();
    }

    public final void setBorderSize(float value) {
        this.borderSize = value;
        // Only the stroke width changes here; arcBounds and innerBounds are worked out from the
        // border only in onSizeChanged.
        this.borderPaint.setStrokeWidth(value);
        invalidate();
    }

    public final void setFillColor(int value) {
        this.fillColor = value;
        this.fillPaint.setColor(value);
        invalidate();
    }

    public final void setMaxSpeed(int value) {
        // Nothing is cached from the maximum: speedToAngle and getMajorSteps read it again on the
        // next draw.
        this.maxSpeed = value;
        invalidate();
    }

    public final void setMetricText(String value) {
        this.metricText = value;
        invalidate();
    }

    public final void setTextColor(int value) {
        this.textColor = value;
        // The needle paint also takes the text color, and the hub's outer circle reads
        // getTextColor each time a frame is drawn.
        this.labelPaint.setColor(value);
        this.largeTextPaint.setColor(value);
        this.mediumTextPaint.setColor(value);
        this.smallTextPaint.setColor(value);
        this.needlePaint.setColor(value);
        invalidate();
    }
}
