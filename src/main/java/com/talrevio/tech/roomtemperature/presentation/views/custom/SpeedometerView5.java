/*
 * Draws a gauge with speed labels around a 260-degree track arc, a progress arc, a tapered
 * triangular needle shaded by a gradient, and a white hub at the center. angleForSpeed turns a
 * speed into degrees counterclockwise from three o'clock, running from 220 at zero to -40 at
 * maxSpeed, and it places both the labels and the animation endpoints. sweepAngle holds the
 * needle's current angle, and onDraw derives both the needle and the progress arc's length from
 * it. animateTo moves that angle between two speeds through the view's ValueAnimator. onMeasure
 * makes the view square, and onSizeChanged centers the arc bounds that onDraw then strokes.
 */
package com.talrevio.tech.roomtemperature.presentation.views.custom;

import android.animation.ValueAnimator;
import android.content.Context;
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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.talrevio.tech.roomtemperature.R;
import com.talrevio.tech.roomtemperature.di.App;

public final class SpeedometerView5 extends View {
    public final Paint tickLabelPaint;
    /**
     * Read by animateTo as the starting speed; this class never assigns it.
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

    public final Paint speedPaint;
    public final Paint unitPaint;
    public final Paint subCaptionPaint;
    public final Paint needlePaint;

    public final RectF arcBounds;
    public final RectF innerBounds;
    public final Rect textBounds;

    /**
     * Needle angle in angleForSpeed's scale; 220, the starting value, is speed zero.
     */
    public float sweepAngle;

    public SpeedometerView5(Context context, AttributeSet attrs) {
        super(context, attrs, DEFAULT_ZERO);
        maxSpeed = 60;
        borderSize = 36f;
        borderColor = Color.parseColor("#402c47");
        fillColor = Color.parseColor("#d83a78");
        textColor = Color.parseColor("#f5f5f5");
        metricText = "km/h";

        arcBounds = new RectF();
        innerBounds = new RectF();
        textBounds = new Rect();
        sweepAngle = 220;

        Typeface customFont = Typeface.createFromAsset(context.getAssets(), "fonts/digital.ttf");
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(getBorderColor());
        borderPaint.setStrokeWidth(getBorderSize());
        borderPaint.setStrokeCap(Paint.Cap.ROUND);


        fillPaint = PaintFactoryKt.createPaint(true, Paint.Style.STROKE);
        fillPaint.setColor(getFillColor());
        // Fixed at 17 and left alone by setBorderSize, so the progress arc stays thinner than the
        // track, whose width follows borderSize.
        fillPaint.setStrokeWidth(17f);
        fillPaint.setStrokeCap(Paint.Cap.ROUND);

        tickLabelPaint = new Paint();
        tickLabelPaint.setAntiAlias(true);
        tickLabelPaint.setStyle(Paint.Style.FILL);
        tickLabelPaint.setColor(getTextColor());
        tickLabelPaint.setTextSize(30f);
        tickLabelPaint.setTypeface(customFont);

        // These TextViews are built only to read the text sizes their styles resolve to;
        // speedPaint uses twice the T1 size.
        TextView textNumbers =  new TextView(context);
        textNumbers.setTextAppearance(R.style.T1);
        TextView textUnit =  new TextView(context);
        textUnit.setTextAppearance(R.style.T2);
        TextView textCaption =  new TextView(context);
        textCaption.setTextAppearance(R.style.MC);


        speedPaint = PaintFactoryKt.createPaint(true, Paint.Style.FILL);
        speedPaint.setColor(getTextColor());
        speedPaint.setTextSize(textNumbers.getTextSize()*2);
        speedPaint.setTypeface(customFont);

        unitPaint = PaintFactoryKt.createPaint(true, Paint.Style.FILL);
        unitPaint.setColor(getTextColor());
        unitPaint.setTextSize(textUnit.getTextSize());
        unitPaint.setTypeface(customFont);


        subCaptionPaint = PaintFactoryKt.createPaint(true, Paint.Style.FILL);
        subCaptionPaint.setColor(getTextColor());
        subCaptionPaint.setTextSize(textCaption.getTextSize());
        subCaptionPaint.setTypeface(customFont);

        needlePaint = new Paint();
        needlePaint.setAntiAlias(true);
        needlePaint.setStyle(Paint.Style.FILL);
        needlePaint.setStrokeWidth(10f);
        needlePaint.setColor(ContextCompat.getColor(context, R.color.needle));


        Paint innerCirclePaint = PaintFactoryKt.createPaint(true, Paint.Style.FILL);
        innerCirclePaint.setColor(ContextCompat.getColor(context, R.color.statusbar));


        animator = ValueAnimator.ofFloat();
        animator.setInterpolator(new AccelerateDecelerateInterpolator());

        TypedArray ta = getContext()
                .getTheme()
                .obtainStyledAttributes(attrs, R.styleable.Speedometer, 0, 0);

        // An exception in any of these calls skips the remaining attributes, which keep their
        // defaults, and finally still recycles the array; a missing unit string keeps the current
        // metric text, km/h by default.
        try {
            setMaxSpeed(ta.getInt(3, getMaxSpeed()));
            setBorderSize(ta.getDimension(1, getBorderSize()));

            String str = ta.getString(4);
            if (str == null) str = getMetricText();
            setMetricText(str);

            setBorderColor(ta.getColor(0, getBorderColor()));
            // When an attribute is absent, the fill color keeps its field default and the text
            // color falls back to the border color.
            setFillColor(ta.getColor(2, getFillColor()));
            setTextColor(ta.getColor(5, getBorderColor()));
        } catch (Exception ignored) {
        } finally {
            ta.recycle();
        }
    }

    private float getCenterX() {
        return getWidth() / 2f;
    }

    private float getCenterY() {
        return getHeight() / 2f;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        final float startAngle = 140f;
        final float sweeps = 260f;

        int maxValue = getMaxSpeed();
        int majorSteps = getMajorSteps();
        // getMajorSteps returns only 10, 20, 40 or 50; the check keeps the loop below from running
        // with a step that would never advance.
        if (majorSteps <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + majorSteps + ".");
        }
        // Speed labels along the dial; 0.017453292f converts degrees to radians.
        for (int value = 0; value <= maxValue; value += majorSteps) {
            // A label goes at each multiple of the step from 0 up to maxSpeed, so a maxSpeed that
            // is not a multiple gets no end label: 150 with step 20 stops at 140. With maxSpeed 60
            // there are seven labels, and 30 lands straight up at 90 degrees. A negative maxSpeed
            // draws none.
            String label = String.valueOf(value);
            // The label radius is centerX minus the border minus 30 for x, and centerY minus the
            // same for y, which is 234 in a 600-pixel square with border 36. Centering on the text
            // bounds puts each label's middle on that point.
            float labelX = getCenterX() + (getCenterX() - getBorderSize() - 10f - 20f)
                    * (float) Math.cos(angleForSpeed(value) * 0.017453292f);
            float labelY = getCenterY() - (getCenterY() - getBorderSize() - 10f - 20f)
                    * (float) Math.sin(angleForSpeed(value) * 0.017453292f);
            if (App.showText) {
                tickLabelPaint.getTextBounds(label, 0, label.length(), textBounds);
                canvas.drawText(label, labelX - textBounds.exactCenterX(), labelY - textBounds.exactCenterY(), tickLabelPaint);
            }
        }

        // The labels are drawn first, so the arcs paint over any label they overlap; the full
        // track goes before the progress arc so the fill shows on top.
        canvas.drawArc(arcBounds, startAngle, sweeps, false, borderPaint);

        // The progress length is 220 - sweepAngle, always starting at canvas angle 140 in the
        // lower left: 0 at speed zero, 130 at sweepAngle 90, and 260 at maxSpeed.
        float valueSweep = 220 - sweepAngle;
        canvas.drawArc(arcBounds, startAngle, valueSweep, false, fillPaint);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;

        // Base length of the needle
        float radius = (getWidth() / 7f) - getBorderSize() - 50f;
        // In a view 700 wide with border 36, radius is 100 - 36 - 50 = 14; at 602 wide it reaches
        // 0 and turns negative below that.
        Path trianglePath = new Path();

        float baseOffset = 110f;

        // cX1 lies radius - 110 along the needle direction, which is 96 pixels behind the center
        // when radius is 14. cX2 lies radius + 230 = 244 further on, 148 ahead of the center, and
        // forms the tip.
        float cX1 = centerX + (float) Math.cos(sweepAngle * 0.017453292f) * (radius + -baseOffset);
        float cY1 = centerY - (float) Math.sin(sweepAngle * 0.017453292f) * (radius + -baseOffset);

        float cX2 = cX1 + (float) Math.cos(sweepAngle * 0.017453292f) * (radius + 230f);
        float cY2 = cY1 - (float) Math.sin(sweepAngle * 0.017453292f) * (radius + 230f);

        // Calculate the midpoint of the line
        float midX = cX1 + (cX2 - cX1) / 2f;
        float midY = cY1 + (cY2 - cY1) / 2f;

        // Define the base width of the triangle
        float baseWidth = 20f;

        // Direction of the needle
        float dx = cX2 - cX1;
        float dy = cY2 - cY1;
        // atan2 works on the screen-space offset with y down, so adding and subtracting 90 degrees
        // below gives the two perpendiculars on which the base corners sit, 10 pixels either side
        // of the midpoint.
        float angle = (float) Math.atan2(dy, dx);

        // Calculate the two base vertices of the triangle
        float baseX1 = midX + (baseWidth / 2f) * (float) Math.cos(angle + Math.PI / 2);
        float baseY1 = midY + (baseWidth / 2f) * (float) Math.sin(angle + Math.PI / 2);

        float baseX2 = midX + (baseWidth / 2f) * (float) Math.cos(angle - Math.PI / 2);
        float baseY2 = midY + (baseWidth / 2f) * (float) Math.sin(angle - Math.PI / 2);

        // Define the triangle's vertices
        trianglePath.moveTo(baseX1, baseY1); // Base point 1
        trianglePath.lineTo(baseX2, baseY2); // Base point 2
        trianglePath.lineTo(cX2, cY2); // Pointed top vertex
        trianglePath.close(); // Close the triangle

        // The gradient runs from 50 pixels behind cX1 out to the tip at cX2, going from
        // transparent to the needle color, so the triangle fades toward its wide base and is solid
        // at the tip.
        float gradientStartX = cX1 - 50f * (float) Math.cos(sweepAngle * 0.017453292f);
        float gradientStartY = cY1 + 50f * (float) Math.sin(sweepAngle * 0.017453292f);

        float gradientEndX = cX1 + (radius + 230f) * (float) Math.cos(sweepAngle * 0.017453292f);
        float gradientEndY = cY1 - (radius + 230f) * (float) Math.sin(sweepAngle * 0.017453292f);

        // A new shader is built every frame because its endpoints move with sweepAngle; clearing
        // it after the path leaves needlePaint without a stale gradient.
        needlePaint.setShader(new LinearGradient(
                gradientStartX,
                gradientStartY,
                gradientEndX,
                gradientEndY,
                new int[]{Color.TRANSPARENT, needlePaint.getColor()},
                null,
                Shader.TileMode.CLAMP
        ));

        // Draw the triangle on the canvas
        canvas.drawPath(trianglePath, needlePaint);

        // Reset shader after drawing
        needlePaint.setShader(null);

        // A fresh hub paint is made on each draw; the white 25-pixel circle at the view center is
        // drawn last, on top of the needle and arcs.
        Paint centerCirclePaint = new Paint();
        centerCirclePaint.setAntiAlias(true);
        centerCirclePaint.setStyle(Paint.Style.FILL);
        centerCirclePaint.setColor(Color.WHITE); // Color of the center circle
        centerCirclePaint.setShadowLayer(8, 0, 4, Color.BLACK); // Add shadow to the circle


        float circleX = getWidth() / 2f;
        float circleY = getHeight() / 2f;
        float circleRadius = 25f;

        canvas.drawCircle(circleX, circleY, circleRadius, centerCirclePaint);


    }

    public static final int DEFAULT_ZERO = 0;

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The arc square is centered in the view and sized from the smaller side; minDimension / 2
        // is integer division, so a 601 square gives a radius of 300 - 18 = 282, and the stroke
        // centered on that circle reaches 300 and stays inside the view.
        int minDimension = Math.min(w, h);

        float centerX = w / 2f;
        float centerY = h / 2f;

        float radius = minDimension / 2 - getBorderSize() / 2;

        arcBounds.set(
                centerX - radius,
                centerY - radius,
                centerX + radius,
                centerY + radius
        );

        // innerBounds sits a further borderSize + 10 inside arcBounds on every side.
        innerBounds.set(
                getBorderSize() + (centerX - radius) + 10f,
                getBorderSize() + (centerY - radius) + 10f,
                centerX + radius - getBorderSize() - 10f,
                centerY + radius - getBorderSize() - 10f
        );
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Get the smaller dimension to ensure the view is a square
        int smallerDimension = Math.min(getMeasuredWidth(), getMeasuredHeight());

        // Set the view's dimensions to be equal (square) with the smaller dimension
        setMeasuredDimension(smallerDimension, smallerDimension);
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
     * Only borderPaint follows, and fillPaint keeps 17; the arc bounds change at the next
     * onSizeChanged and the label radius at the next onDraw.
     */
    public void setBorderSize(float borderSize) {
        this.borderSize = borderSize;
        borderPaint.setStrokeWidth(borderSize);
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
        tickLabelPaint.setColor(color);
        speedPaint.setColor(color);
        unitPaint.setColor(color);
        subCaptionPaint.setColor(color);
        invalidate();
    }

    public static void animateTo(@NonNull SpeedometerView5 view, int to) {
        // Both endpoints come from angleForSpeed, so with maxSpeed 60, going from speed 0 to 45
        // runs sweepAngle from 220 to 25. The start uses the stored speed, not the current
        // sweepAngle, and both listener lists are cleared first so repeated calls don't pile them
        // up.
        float fromSweep = view.angleForSpeed(view.speed);
        float toSweep = view.angleForSpeed(to);
        ValueAnimator animator = view.animator;
        animator.setFloatValues(fromSweep, toSweep);
        animator.removeAllUpdateListeners();
        animator.removeAllListeners();
        animator.addUpdateListener(new SpeedUpdateListener(view, 6));
        animator.addListener(new AnimationEndListener(null, 4));
        animator.setDuration(1000);
        animator.start();
    }

    private int getMajorSteps() {
        // Label spacing by range: maxSpeed 120 gives 10, 200 gives 20, 300 gives 40, and 440 or
        // more gives 50.
        return maxSpeed < 140 ? 10 : maxSpeed < 280 ? 20 : maxSpeed < 440 ? 40 : 50;
    }

    /**
     * With maxSpeed 60, s = 15 gives -65 + 220 = 155, and speeds past maxSpeed go beyond -40. A
     * maxSpeed of 0 makes the float division infinite, so the result is infinite or NaN.
     */
    public float angleForSpeed(int s) {
        // Same mapping as used for the needle
        return -260f / getMaxSpeed() * s + 220f;
    }
}
