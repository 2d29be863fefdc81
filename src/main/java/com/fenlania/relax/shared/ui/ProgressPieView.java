/*
 * Draws a filled pie wedge for a progress percentage from 0 to 100, inside a square centered in
 * the view. onMeasure picks the square's side, and onDraw sweeps clockwise from the top by the
 * matching share of a full circle. setProgress stores only valid values and redraws.
 */
package com.fenlania.relax.shared.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.fenlania.relax.R;

import java.util.Arrays;
import java.util.Locale;

import unnamed.ErrorReporter;
import unnamed.StyleableAttributes;

public final class ProgressPieView extends View {
    public int progress;
    public final Paint paint;
    public final RectF bounds;
    public int size;

    public ProgressPieView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        context.getResources().getDisplayMetrics();
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, StyleableAttributes.ProgressPieView);
        // Styled attribute 0 gives the starting progress; without it the field keeps its default
        // of 0.
        this.progress = obtainStyledAttributes.getInteger(0, this.progress);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the wedge's edge.
        Paint paint = new Paint(1);
        // Attribute 1 sets the fill color, falling back to the blue color resource.
        paint.setColor(obtainStyledAttributes.getColor(1, getResources().getColor(R.color.blue)));
        paint.setStyle(Paint.Style.FILL);
        this.paint = paint;
        this.bounds = new RectF();
        obtainStyledAttributes.recycle();
    }

    public final int getProgress() {
        return this.progress;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF rectF = this.bounds;
        int i = this.size;
        rectF.set(0.0f, 0.0f, i, i);
        // Centers the square: a 200 by 120 view with side 96 gives offsets of 52 and 12.
        rectF.offset((getWidth() - this.size) / 2, (getHeight() - this.size) / 2);
        // The sweep uses integer division before it is widened: progress 33 gives 11880 / 100 =
        // 118 degrees, starting from -90, the top.
        canvas.drawArc(rectF, -90.0f, (this.progress * 360) / 100, true, this.paint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int i = 96;
        int resolveSize = View.resolveSize(i, widthMeasureSpec);
        int resolveSize2 = View.resolveSize(i, heightMeasureSpec);
        // The side is the smaller resolved dimension so the circle fits; with no constraint, both
        // dimensions resolve to 96 px.
        this.size = resolveSize > resolveSize2 ? resolveSize2 : resolveSize;
        setMeasuredDimension(resolveSize, resolveSize2);
    }

    public final void setProgress(int newProgress) {
        int i = 100;
        if (newProgress <= i && newProgress >= 0) {
            this.progress = newProgress;
            invalidate();
            return;
        }
        Object[] objArr = {Integer.valueOf(newProgress), 0, Integer.valueOf(i)};
        String format = String.format(Locale.ROOT, "Progress (%d) must be between %d and %d", Arrays.copyOf(objArr, objArr.length));
        // Out-of-range values are reported, and the previous progress stays without a redraw.
        ErrorReporter.reportError(format);
    }
}
