package com.rtugeek.android.colorseekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.talrevio.tech.roomtemperature.R;

/**
 * Replacement for com.rtugeek.android.colorseekbar.ColorSeekBar (2.x API), which no reachable
 * registry serves: a horizontal bar in the colour seeds with a round thumb at the progress.
 * Members the app uses: setColorSeeds(int[]), setProgress(int), getProgress(), and the layout
 * attribute maxProgress (default 100). Touch input is not taken; the app shows it disabled.
 */
public class ColorSeekBar extends View {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private int[] colorSeeds = {Color.BLACK, Color.WHITE};
    private int maxProgress = 100;
    private int progress;

    public ColorSeekBar(Context context) {
        this(context, null);
    }

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ColorSeekBar);
        // Only maxProgress is read from the layout, so any other attribute the library defines has
        // no effect here.
        maxProgress = a.getInt(R.styleable.ColorSeekBar_maxProgress, 100);
        a.recycle();
        thumbPaint.setColor(Color.WHITE);
    }

    /**
     * There is no getColor() or colour-change listener here, unlike in the library, so the colour
     * at a progress cannot be read back.
     */
    public void setColorSeeds(int[] colors) {
        colorSeeds = colors.clone();
        barPaint.setShader(null);
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int value) {
        progress = Math.max(0, Math.min(value, maxProgress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        bar.set(radius, radius / 2f, getWidth() - radius, getHeight() - radius / 2f);
        if (barPaint.getShader() == null) {
            barPaint.setShader(new LinearGradient(bar.left, 0, bar.right, 0, colorSeeds, null, Shader.TileMode.CLAMP));
        }
        canvas.drawRoundRect(bar, radius / 2f, radius / 2f, barPaint);
        float x = bar.left + bar.width() * progress / Math.max(1, maxProgress);
        canvas.drawCircle(x, radius, radius * 0.9f, thumbPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        barPaint.setShader(null);
    }
}
