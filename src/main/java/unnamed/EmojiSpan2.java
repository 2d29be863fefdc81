/*
 * A ReplacementSpan that draws an emoji glyph as text in the rasterizer's typeface, scaled to the
 * host line height. getSize reads the glyph's stored height and width from the rasterizer's
 * metadata, derives `scale` and `spanWidth`, and copies the paint's font metrics back to the
 * caller. draw then fills any background colour over that width and draws the glyph's two chars,
 * so getSize must run before draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class EmojiSpan2 extends ReplacementSpan {

    public TextPaint cachedPaint;
    public final EmojiRasterizer rasterizer;
    /**
     * Pixel width of the span, set in getSize. It stays -1 until getSize has run, and draw uses it
     * for the background rectangle.
     */
    public short spanWidth;
    /**
     * Ratio of the line's text height to the emoji's stored height. It is recomputed on every
     * getSize call.
     */
    public float scale;
    public final Paint.FontMetricsInt fontMetrics;

    public EmojiSpan2(EmojiRasterizer rasterizer) {
        this.spanWidth = (short) -1;
        this.scale = 1.0f;
        this.fontMetrics = new Paint.FontMetricsInt();
        MiscUtils.checkNotNull("rasterizer cannot be null", rasterizer);
        this.rasterizer = rasterizer;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        TextPaint textPaint;
        // When other CharacterStyle spans cover the same range, their draw-state changes (colour,
        // background and so on) are applied to a reused copy of the paint. The caller's paint is
        // left untouched. If the only span found is this one, the given paint is used directly.
        if (charSequence instanceof Spanned) {
            Spanned spanned = (Spanned) charSequence;
            CharacterStyle[] characterStyleArr = (CharacterStyle[]) spanned.getSpans(start, end, CharacterStyle.class);
            if (characterStyleArr.length == 0 || (characterStyleArr.length == 1 && characterStyleArr[0] == this)) {
                textPaint = paint instanceof TextPaint ? (TextPaint) paint : null;
            } else {
                // The copy is created once and reused across draws, and then reset from `paint`
                // each time.
                TextPaint textPaint2 = this.cachedPaint;
                if (textPaint2 == null) {
                    textPaint2 = new TextPaint();
                    this.cachedPaint = textPaint2;
                }
                textPaint2.set(paint);
                for (CharacterStyle characterStyle : characterStyleArr) {
                    characterStyle.updateDrawState(textPaint2);
                }
                textPaint = textPaint2;
            }
        } else {
            textPaint = paint instanceof TextPaint ? (TextPaint) paint : null;
        }
        // A non-zero bgColor is painted as a filled rectangle, `spanWidth` wide, behind the glyph.
        // The paint's colour and style are restored afterwards, so the text draw that follows is
        // unaffected.
        if (textPaint != null && textPaint.bgColor != 0) {
            float f = this.spanWidth + x;
            int color = textPaint.getColor();
            Paint.Style style = textPaint.getStyle();
            textPaint.setColor(textPaint.bgColor);
            textPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, top, f, bottom, textPaint);
            textPaint.setStyle(style);
            textPaint.setColor(color);
        }
        EmojiCompatHolder.get().getClass();
        float f2 = y;
        // The typeface stored in the rasterizer's manager is swapped in only for this drawText
        // call. The paint's own typeface is put back afterwards.
        Paint paint2 = textPaint != null ? textPaint : paint;
        EmojiRasterizer emojiRasterizer = this.rasterizer;
        v8 repo = emojiRasterizer.manager;
        Typeface typeface = (Typeface) repo.animators;
        Typeface typeface2 = paint2.getTypeface();
        paint2.setTypeface(typeface);
        // Draws exactly two chars from the shared char array, starting at `index * 2`. Index 3,
        // for example, draws chars 6 and 7.
        canvas.drawText((char[]) repo.listeners, emojiRasterizer.index * 2, 2, x, f2, paint2);
        paint2.setTypeface(typeface2);
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        int i;
        int size;
        Paint.FontMetricsInt fontMetricsInt2 = this.fontMetrics;
        paint.getFontMetricsInt(fontMetricsInt2);
        // The line's text height is descent minus ascent. With ascent -40 and descent 10 it is 50.
        float abs = Math.abs(fontMetricsInt2.descent - fontMetricsInt2.ascent) * 1.0f;
        EmojiRasterizer emojiRasterizer = this.rasterizer;
        FlatTable metadata = emojiRasterizer.getMetadata();
        int offset = metadata.a(14);
        if (offset != 0) {
            size = ((ByteBuffer) metadata.buffer).getShort(offset + metadata.position);
        } else {
            size = 0;
        }
        // Each metadata read returns 0 when the lookup yields offset 0. Otherwise it reads a short
        // at that offset plus the table position. With a text height of 50 and a stored height of
        // 100, scale is 0.5.
        this.scale = abs / size;
        FlatTable metadata2 = emojiRasterizer.getMetadata();
        int offset2 = metadata2.a(14);
        if (offset2 != 0) {
            ((ByteBuffer) metadata2.buffer).getShort(offset2 + metadata2.position);
        }
        FlatTable metadata3 = emojiRasterizer.getMetadata();
        int offset3 = metadata3.a(12);
        if (offset3 != 0) {
            int i2 = metadata3.position;
            i = ((ByteBuffer) metadata3.buffer).getShort(offset3 + i2);
        } else {
            i = 0;
        }
        // The stored width is multiplied by scale and truncated to a short. A stored width of 120
        // at scale 0.5 gives a span width of 60.
        short s = (short) (i * this.scale);
        this.spanWidth = s;
        // The caller may pass null when it needs only the width. Otherwise the line keeps the
        // paint's own ascent, descent, top and bottom.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = fontMetricsInt2.ascent;
            fontMetricsInt.descent = fontMetricsInt2.descent;
            fontMetricsInt.top = fontMetricsInt2.top;
            fontMetricsInt.bottom = fontMetricsInt2.bottom;
        }
        return s;
    }
}
