/*
 * Draws the parts of a chart axis whose values lie along x: vertical grid lines, value labels
 * along a given y position, and vertical limit lines with optional captions. Axis values from
 * axis.k are written into float buffers and passed through d.n before drawing. The grid and
 * limit-line methods save the canvas, clip to a rectangle derived from the content area of the
 * view port held in b, and restore the canvas afterwards. N and O take a value range: N may
 * replace it with one read from the content edges, and O stores the label height in axis.F.
 * Buffers, paths and rectangles are fields reused on every call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.ArrayList;

public class AxisRenderer extends im {
    public final Path gridPath = new Path();
    public float[] gridValues = new float[2];
    public final RectF clipRect = new RectF();
    public final float[] pointBuffer = new float[2];
    public final RectF labelClipRect = new RectF();
    public final float[] lineBuffer = new float[4];
    public final Path limitPath = new Path();
    public final d37 axis;

    /**
     * Gives the paint in f a fixed color, centered alignment and a text size derived from 10
     * through ac6.c; O later overrides the size with axis.d.
     */
    public AxisRenderer(cf6 viewPort, d37 axis, f50 transformer) {
        super(viewPort, transformer, axis);
        this.axis = axis;
        this.f.setColor(-16777216);
        this.f.setTextAlign(Paint.Align.CENTER);
        this.f.setTextSize(ac6.c(10.0f));
    }

    @Override
    public final void N(float min, float max) {
        cf6 viewPort = (cf6) this.b;
        RectF content = viewPort.b;
        if (content.width() > 10.0f) {
            if (viewPort.i > viewPort.g || viewPort.g > 1.0f) {
                float left = content.left;
                float top = content.top;
                f50 transformer = this.d;
                transformer.getClass();
                zf2 leftPoint = zf2.b(0.0d, 0.0d);
                transformer.j(left, top, leftPoint);
                zf2 rightPoint = zf2.b(0.0d, 0.0d);
                transformer.j(content.right, content.top, rightPoint);
                min = (float) leftPoint.b;
                max = (float) rightPoint.b;
                // Both temporary points are handed back through zf2.c only after their b values
                // have been copied out.
                zf2.c(leftPoint);
                zf2.c(rightPoint);
            }
        }
        O(min, max);
    }

    @Override
    public final void O(float min, float max) {
        // After the superclass handles the range, measures the axis label text from axis.e() at
        // text size axis.d with no typeface. It takes the width of that text and the height of "Q"
        // as the line height, then stores the rounded height in axis.F.
        super.O(min, max);
        d37 axis = this.axis;
        String label = axis.e();
        Paint paint = this.f;
        paint.setTypeface(null);
        paint.setTextSize(axis.d);
        d11 labelSize = ac6.b(paint, label);
        float labelWidth = labelSize.b;
        float labelHeight = ac6.a(paint, "Q");
        // The label angle is zero, so the rotated size equals the plain size.
        float widthPart = Math.abs((float) Math.cos(0.0d) * labelWidth);
        float rotatedWidth = Math.abs((float) Math.sin(0.0d) * labelHeight) + widthPart;
        float heightPart = Math.abs((float) Math.sin(0.0d) * labelWidth);
        float rotatedHeight = Math.abs((float) Math.cos(0.0d) * labelHeight) + heightPart;
        // rotatedSize is taken from d11.d, and both size objects are handed back to it once axis.F
        // is set, so neither may be kept after this method.
        wz2 pool = d11.d;
        d11 rotatedSize = (d11) pool.b();
        rotatedSize.b = rotatedWidth;
        rotatedSize.c = rotatedHeight;
        Math.round(labelWidth);
        Math.round(labelHeight);
        Math.round(rotatedSize.b);
        axis.F = Math.round(rotatedSize.c);
        pool.c(rotatedSize);
        pool.c(labelSize);
    }

    /**
     * Draws one vertical line at x across the content area from bottom to top with paint e. It
     * then resets the shared path so the next call starts empty instead of redrawing earlier
     * lines.
     */
    public void drawGridLine(Canvas canvas, float x, Path path) {
        cf6 viewPort = (cf6) this.b;
        path.moveTo(x, viewPort.b.bottom);
        path.lineTo(x, viewPort.b.top);
        canvas.drawPath(path, e);
        path.reset();
    }

    /**
     * Draws one label per axis entry on the row at pos. Entries from axis.k fill the even slots of
     * a buffer twice the entry count, the odd slots stay 0, and the buffer goes through d.n. Each
     * resulting x that passes the view port's f and g checks gets the text that axis.f().a formats
     * from the original entry.
     */
    public final void drawLabels(Canvas canvas, float pos, ag2 anchor) {
        hm axisBase = this.axis;
        axisBase.getClass();
        int count = axisBase.l * 2;
        float[] positions = new float[count];
        for (int i = 0; i < count; i += 2) {
            positions[i] = axisBase.k[i / 2];
        }
        d.n(positions);
        for (int i = 0; i < count; i += 2) {
            float x = positions[i];
            cf6 viewPort = (cf6) this.b;
            if (viewPort.f(x) && viewPort.g(x)) {
                String label = axisBase.f().a(axisBase.k[i / 2]);
                Paint.FontMetrics fontMetrics = ac6.i;
                Paint paint = this.f;
                float lineHeight = paint.getFontMetrics(fontMetrics);
                int length = label.length();
                Rect bounds = ac6.h;
                paint.getTextBounds(label, 0, length, bounds);
                // Text is placed by its top-left corner: bounds.left is cancelled and the ascent
                // added. The anchor then shifts it by fractions of the text width and line height;
                // for example, a 40-wide label with anchor.b 0.5 moves 20 left, centering it on x.
                float drawX = 0.0f - bounds.left;
                float drawY = (-fontMetrics.ascent) + 0.0f;
                Paint.Align textAlign = paint.getTextAlign();
                // Alignment is forced to LEFT because the anchor math already positions the text.
                // The previous alignment is restored after drawing so later users of the paint
                // keep their setting.
                paint.setTextAlign(Paint.Align.LEFT);
                if (anchor.b != 0.0f || anchor.c != 0.0f) {
                    drawX -= bounds.width() * anchor.b;
                    drawY -= lineHeight * anchor.c;
                }
                canvas.drawText(label, drawX + x, drawY + pos, paint);
                paint.setTextAlign(textAlign);
            }
        }
    }

    /**
     * Returns the shared clipRect field, reset to the content area widened by c.h on both left and
     * right, so each call overwrites the rectangle an earlier caller received.
     */
    public final RectF getClipRect() {
        RectF content = ((cf6) this.b).b;
        RectF rect = this.clipRect;
        rect.set(content);
        rect.inset(-c.h, 0.0f);
        return rect;
    }

    /**
     * Draws nothing unless both axis.r and axis.a are true. Each entry is written into both slots
     * of its pair, the pairs go through d.n, and a line is drawn at each pair's first value inside
     * the clip from getClipRect.
     */
    public void drawGridLines(Canvas canvas) {
        d37 axis = this.axis;
        if (axis.r && axis.a) {
            int save = canvas.save();
            canvas.clipRect(getClipRect());
            if (this.gridValues.length != c.l * 2) {
                this.gridValues = new float[axis.l * 2];
            }
            float[] values = this.gridValues;
            for (int i = 0; i < values.length; i += 2) {
                float[] entries = axis.k;
                int index = i / 2;
                values[i] = entries[index];
                values[i + 1] = entries[index];
            }
            d.n(values);
            // Paint settings are applied once before the loop, since every grid line shares them.
            applyGridPaint();
            Path path = this.gridPath;
            path.reset();
            for (int i = 0; i < values.length; i += 2) {
                drawGridLine(canvas, values[i], path);
            }
            canvas.restoreToCount(save);
        }
    }

    public final void drawLimitLines(Canvas canvas) {
        // Returns at once when the list is null or empty. For each entry whose flag a is set, it
        // clips to the content area widened by the entry's stroke width g and maps the entry's
        // value f through d.n with y 0. It then draws a vertical line across the content area with
        // the entry's color h, width g and path effect k.
        cf6 viewPort = (cf6) this.b;
        ArrayList limitLines = this.axis.v;
        if (limitLines == null || limitLines.size() <= 0) {
            return;
        }
        float[] point = this.pointBuffer;
        point[0] = 0.0f;
        point[1] = 0.0f;
        int i = 0;
        while (i < limitLines.size()) {
            g92 limitLine = (g92) limitLines.get(i);
            if (limitLine.a) {
                int save = canvas.save();
                RectF content = viewPort.b;
                RectF clip = this.labelClipRect;
                RectF bounds = viewPort.b;
                clip.set(content);
                clip.inset(-limitLine.g, 0.0f);
                canvas.clipRect(clip);
                point[0] = limitLine.f;
                point[1] = 0.0f;
                d.n(point);
                float x = point[0];
                float[] line = this.lineBuffer;
                line[0] = x;
                line[1] = bounds.top;
                line[2] = point[0];
                line[3] = bounds.bottom;
                Path path = this.limitPath;
                path.reset();
                path.moveTo(line[0], line[1]);
                path.lineTo(line[2], line[3]);
                Paint paint = this.h;
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(limitLine.h);
                paint.setStrokeWidth(limitLine.g);
                paint.setPathEffect(limitLine.k);
                canvas.drawPath(path, paint);
                // Caption offsets are c plus 2 vertically from the top or bottom edge, and stroke
                // width g plus b horizontally from the line; with g 1 and b 4 the caption starts 5
                // units from the line.
                float yOffset = limitLine.c + 2.0f;
                String label = limitLine.j;
                // Only a non-empty caption is drawn, reusing the paint in h with the entry's style
                // i, color e, text size d and no path effect.
                if (label != null && !label.equals("")) {
                    paint.setStyle(limitLine.i);
                    paint.setPathEffect(null);
                    paint.setColor(limitLine.e);
                    paint.setStrokeWidth(0.5f);
                    paint.setTextSize(limitLine.d);
                    float xOffset = limitLine.g + limitLine.b;
                    int position = limitLine.l;
                    // Position 3 puts left-aligned text right of the line below the top edge, and
                    // 4 puts left-aligned text right of the line above the bottom edge. Position 1
                    // puts right-aligned text left of the line below the top edge, and any other
                    // value puts right-aligned text left of the line above the bottom edge. Top
                    // placements add the text height so the text stays inside the area.
                    if (position == 3) {
                        float textHeight = ac6.a(paint, label);
                        paint.setTextAlign(Paint.Align.LEFT);
                        canvas.drawText(label, point[0] + xOffset, bounds.top + yOffset + textHeight, paint);
                    } else if (position == 4) {
                        paint.setTextAlign(Paint.Align.LEFT);
                        canvas.drawText(label, point[0] + xOffset, bounds.bottom - yOffset, paint);
                    } else if (position == 1) {
                        paint.setTextAlign(Paint.Align.RIGHT);
                        float textHeight = ac6.a(paint, label);
                        canvas.drawText(label, point[0] - xOffset, bounds.top + yOffset + textHeight, paint);
                    } else {
                        paint.setTextAlign(Paint.Align.RIGHT);
                        canvas.drawText(label, point[0] - xOffset, bounds.bottom - yOffset, paint);
                    }
                }
                canvas.restoreToCount(save);
            }
            i++;
        }
    }

    /**
     * Copies the axis's grid color g, width h and path effect u into paint e, which drawGridLine
     * uses.
     */
    public final void applyGridPaint() {
        hm axisBase = this.axis;
        int color = axisBase.g;
        Paint paint = this.e;
        paint.setColor(color);
        paint.setStrokeWidth(axisBase.h);
        paint.setPathEffect(axisBase.u);
    }
}
