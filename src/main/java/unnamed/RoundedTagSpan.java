package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

/**
 * Draws its text as a tag: a rounded rectangle of backgroundColor (radii radiusX/radiusY, in px)
 * around the text, which is drawn in textColor. GoalDetailsActivity marks the goal title's
 * paused/completed suffix with it; view is the title it sits in.
 */
public final class RoundedTagSpan extends ReplacementSpan {
    public final TextView view;
    public final int backgroundColor;
    public final int textColor;
    public final float radiusX;
    public final float radiusY;

    public RoundedTagSpan(TextView view, int backgroundColor, int textColor, float radiusX, float radiusY) {
        this.view = view;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.radiusX = radiusX;
        this.radiusY = radiusY;
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // The tag hugs the text's own ascent and descent, so a smaller tag text gets a smaller tag.
        RectF rect = new RectF(x, y + metrics.ascent, x + paint.measureText(text, start, end), y + metrics.descent);
        int color = paint.getColor();
        paint.setColor(this.backgroundColor);
        canvas.drawRoundRect(rect, this.radiusX, this.radiusY, paint);
        paint.setColor(this.textColor);
        canvas.drawText(text, start, end, x, y, paint);
        paint.setColor(color);
    }
}
