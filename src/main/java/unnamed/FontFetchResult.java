package unnamed;

import android.graphics.Typeface;

/**
 * The outcome of fetching a downloadable font (FontCache): the typeface, or none and a failure
 * code (-1 provider not found, -2 wrong certificates, -3 load error, 1 font not found).
 */
public final class FontFetchResult {
    public final Typeface typeface;
    public final int result;

    public FontFetchResult(int result) {
        this.typeface = null;
        this.result = result;
    }

    public FontFetchResult(Typeface typeface) {
        this.typeface = typeface;
        this.result = 0;
    }
}
