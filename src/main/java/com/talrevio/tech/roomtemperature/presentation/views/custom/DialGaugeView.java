/*
 * Base class of the four dial gauges. The constructor reads colours, border size and range from
 * the Speedometer style attributes, and animateTo drives a float animator over the needle angle.
 * Each animation frame sets sweepAngle, derives value back from it and redraws. onMeasure keeps
 * the view square, onSizeChanged fits the ring inside it, and onDraw renders everything from
 * sweepAngle, value, maxValue and tempScale alone.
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

import com.talrevio.tech.roomtemperature.di.App;
import com.talrevio.tech.roomtemperature.R;


/**
 * The dial of the analog pages' gauges (SpeedometerView, 2, 3 and 7), drawn like its siblings
 * SpeedometerView5/6: a 260° arc from the lower left, a progress arc up to the needle, value labels
 * every major step, a gradient triangle needle, a centre cap, and the value with its scale below.
 * The needle animates over 1 s from the shown value to the new one.
 */
public abstract class DialGaugeView extends View {
    public int maxValue;
    /** The value the needle shows; follows the animation. */
    public int value;
    public String tempScale;
    /**
     * Needle angle in degrees; 220 means value 0, the start of the scale.
     */
    public float sweepAngle;

    public final ValueAnimator animator;
    public final Paint borderPaint;
    public final Paint fillPaint;
    public final Paint labelPaint;
    public final Paint valuePaint;
    public final Paint needlePaint;
    public final Paint capPaint;
    public final RectF arcBounds;
    public final Rect textBounds;
    public float borderSize;

    public DialGaugeView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        maxValue = 100;
        tempScale = "";
        sweepAngle = 220;
        arcBounds = new RectF();
        textBounds = new Rect();
        int borderColor = Color.parseColor("#402c47");
        int fillColor = Color.parseColor("#d83a78");
        int textColor = Color.parseColor("#f5f5f5");
        borderSize = 36f;

        // These are positions in R.styleable.Speedometer. Each read keeps the default above when
        // the attribute is absent, and the finally recycles the array even if a read throws.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.Speedometer, 0, 0);
        try {
            maxValue = ta.getInt(3, maxValue);
            borderSize = ta.getDimension(1, borderSize);
            borderColor = ta.getColor(0, borderColor);
            fillColor = ta.getColor(2, fillColor);
            textColor = ta.getColor(5, textColor);
        } finally {
            ta.recycle();
        }

        Typeface customFont = Typeface.createFromAsset(context.getAssets(), "fonts/digital.ttf");
        borderPaint = PaintFactoryKt.createPaint(true, Paint.Style.STROKE);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderSize);
        borderPaint.setStrokeCap(Paint.Cap.ROUND);
        fillPaint = PaintFactoryKt.createPaint(true, Paint.Style.STROKE);
        fillPaint.setColor(fillColor);
        fillPaint.setStrokeWidth(17f);
        fillPaint.setStrokeCap(Paint.Cap.ROUND);
        labelPaint = PaintFactoryKt.createPaint(true, Paint.Style.FILL);
        labelPaint.setColor(textColor);
        labelPaint.setTextSize(30f);
        labelPaint.setTypeface(customFont);
        valuePaint = PaintFactoryKt.createPaint(true, Paint.Style.FILL);
        valuePaint.setColor(textColor);
        valuePaint.setTextSize(60f);
        valuePaint.setTypeface(customFont);
        needlePaint = PaintFactoryKt.createPaint(true, Paint.Style.FILL);
        needlePaint.setColor(fillColor);
        capPaint = PaintFactoryKt.createPaint(true, Paint.Style.FILL);
        capPaint.setColor(Color.WHITE);

        // Created without values; animateTo sets the start and end before each start.
        animator = ValueAnimator.ofFloat();
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(1000);
        animator.addUpdateListener(animation -> {
            sweepAngle = (Float) animation.getAnimatedValue();
            // Inverse of angleFor: with maxValue 100, an angle of 90 gives (220 - 90) × 100 / 260
            // = 50.
            value = Math.round((220f - sweepAngle) * maxValue / 260f);
            invalidate();
        });
    }

    /** Needle degrees for v: 0 → 220 and maxValue → -40, counterclockwise from 3 o'clock. */
    public float angleFor(int v) {
        // Maps the range linearly onto 260 degrees: maxValue 100 and v 50 give -130 + 220 = 90,
        // straight up.
        return -260f / maxValue * v + 220f;
    }

    /** Animates the needle from the shown value to {@code to}, against the current maxValue. */
    public void animateTo(int to) {
        // Cancelling first lets a new target replace a running animation. The new animation starts
        // from the angle of the last rounded value shown, so the needle goes on from where it
        // stands.
        animator.cancel();
        animator.setFloatValues(angleFor(value), angleFor(to));
        animator.start();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A stroke is centred on its path, so half the border width is taken off: a 600px side and
        // border 36 give radius 282 and bounds 18 to 582.
        float radius = Math.min(w, h) / 2f - borderSize / 2;
        arcBounds.set(w / 2f - radius, h / 2f - radius, w / 2f + radius, h / 2f + radius);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The smaller measured side is used for both dimensions, so the dial stays circular in any
        // layout.
        int side = Math.min(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(side, side);
    }

    @Override
    public void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Label step by range: maxValue 100 gives 10 (0 to 100, eleven labels), 200 gives 20, 300
        // gives 40 (0 to 280), and 500 gives 50. Labels fall only on multiples of step that do not
        // pass maxValue.
        int step = maxValue < 140 ? 10 : maxValue < 280 ? 20 : maxValue < 440 ? 40 : 50;
        if (App.showText) {
            // Labels sit 30px inside the border ring, at each value's needle angle.
            float labelRadius = cx - borderSize - 30f;
            for (int v = 0; v <= maxValue; v += step) {
                String label = String.valueOf(v);
                // 0.017453292 is π/180, which turns degrees into radians; the minus on y accounts
                // for screen y growing downward.
                float x = cx + labelRadius * (float) Math.cos(angleFor(v) * 0.017453292f);
                float y = cy - labelRadius * (float) Math.sin(angleFor(v) * 0.017453292f);
                labelPaint.getTextBounds(label, 0, label.length(), textBounds);
                canvas.drawText(label, x - textBounds.exactCenterX(), y - textBounds.exactCenterY(), labelPaint);
            }
            String text = value + tempScale;
            valuePaint.getTextBounds(text, 0, text.length(), textBounds);
            canvas.drawText(text, cx - textBounds.exactCenterX(), cy + cy / 2f - textBounds.exactCenterY(), valuePaint);
        }
        // The ring starts at 140°, measured clockwise from 3 o'clock in Canvas terms, which is
        // angleFor(0) = 220° counted counterclockwise. The fill sweeps 220 - sweepAngle degrees: 0
        // at value 0 and 260 at maxValue.
        canvas.drawArc(arcBounds, 140f, 260f, false, borderPaint);
        canvas.drawArc(arcBounds, 140f, 220f - sweepAngle, false, fillPaint);

        // Triangle needle: the base across the pivot, the tip 40px short of the labels.
        float cos = (float) Math.cos(sweepAngle * 0.017453292f);
        float sin = (float) Math.sin(sweepAngle * 0.017453292f);
        float tipRadius = cx - borderSize - 70f;
        float tipX = cx + cos * tipRadius;
        float tipY = cy - sin * tipRadius;
        Path needle = new Path();
        // The base is 24px wide, with its centre 30px behind the pivot on the side away from the
        // tip; its corners are offset ±12px along the perpendicular (sin, cos).
        needle.moveTo(cx - sin * 12f - cos * 30f, cy - cos * 12f + sin * 30f);
        needle.lineTo(cx + sin * 12f - cos * 30f, cy + cos * 12f + sin * 30f);
        needle.lineTo(tipX, tipY);
        needle.close();
        // The gradient depends on the current angle, so a new one is made each frame, fading from
        // transparent at the base centre to the fill colour at the tip; clearing the shader
        // afterwards leaves needlePaint plain.
        needlePaint.setShader(new LinearGradient(cx - cos * 30f, cy + sin * 30f, tipX, tipY,
                new int[]{Color.TRANSPARENT, fillPaint.getColor()}, null, Shader.TileMode.CLAMP));
        canvas.drawPath(needle, needlePaint);
        needlePaint.setShader(null);
        canvas.drawCircle(cx, cy, 20f, capPaint);
    }
}
