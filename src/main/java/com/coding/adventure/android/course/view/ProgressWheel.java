/*
 * Draws a full track ring and, over it, a round-capped arc whose sweep is the progress share of
 * 360 degrees. setProgress stores the value and invalidates the view, so that onDraw repaints with
 * it.
 */
package com.coding.adventure.android.course.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.res.ids.ColorIds;

/**
 * A ring that fills clockwise from the top with the progress of a level, 0 to 100.
 */
public final class ProgressWheel extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sets a stroke of 4 dp in pixels, shared by both paints so that the arc lies exactly over
        // the track. At density 2.0 this is 8 px.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(ContextCompat.getColor(context, ColorIds.buttonSecondary));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(ContextCompat.getColor(context, ColorIds.buttonPrimary));
    }

    public void setProgress(int progress) {
        // The value is used as given in onDraw, with no range check.
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the oval's edge, so the bounds are inset by half the stroke
        // width to keep the whole ring inside the padded area. With an 8 px stroke the oval sits 4
        // px inside the padding.
        float inset = trackPaint.getStrokeWidth() / 2;
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawOval(bounds, trackPaint);
        // Zero or negative progress draws only the track.
        if (progress > 0) {
            // The arc starts at -90 degrees, the top, and sweeps clockwise. For example, progress
            // 25 gives 360 * 25 / 100 = 90 degrees, a quarter ring.
            canvas.drawArc(bounds, -90, 360f * progress / 100, false, progressPaint);
        }
    }
}
