/*
 * Reports whether the paint's typeface can draw the given text, using Paint.hasGlyph.
 */
package unnamed;

import android.graphics.Paint;

public abstract class GlyphUtils {
    public static boolean hasGlyph(Paint paint, String text) {
        return paint.hasGlyph(text);
    }
}
