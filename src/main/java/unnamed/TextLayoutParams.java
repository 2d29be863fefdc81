/*
 * Captures a PrecomputedText.Params' paint, text direction, break strategy and hyphenation
 * frequency as one value that can be compared, hashed and printed. equals checks the integer
 * fields first, then the paint's metrics and flags, then locales, typeface and direction. hashCode
 * draws on the same values except the font features.
 */
package unnamed;

import android.graphics.Paint;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutParams {
    public final int breakStrategy;
    public final int hyphenationFrequency;

    public final TextPaint paint;
    public final TextDirectionHeuristic textDirection;

    /**
     * Reads the four values once; the paint is kept as getTextPaint returned it.
     */
    public TextLayoutParams(PrecomputedText.Params params) {
        this.paint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }

    /**
     * Two params are equal when break strategy, hyphenation, the paint's size, scale, skew,
     * spacing, font features, flags, elegant text height, locales and typeface match, and the
     * direction is the same object.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TextLayoutParams)) {
            return false;
        }
        TextLayoutParams textLayoutParams = (TextLayoutParams) obj;
        int i2 = this.breakStrategy;
        Paint textPaint = textLayoutParams.paint;
        // Break strategy and hyphenation frequency are compared before any paint getter is called.
        if (i2 != textLayoutParams.breakStrategy) {
            return false;
        }
        if (this.hyphenationFrequency != textLayoutParams.hyphenationFrequency) {
            return false;
        }
        Paint textPaint2 = this.paint;
        // Float fields are compared with exact !=, so 12.0f and 12.000001f count as different.
        // Font feature strings go through TextUtils.equals, which treats two nulls as equal.
        if (textPaint2.getTextSize() != textPaint.getTextSize() || textPaint2.getTextScaleX() != textPaint.getTextScaleX() || textPaint2.getTextSkewX() != textPaint.getTextSkewX() || textPaint2.getLetterSpacing() != textPaint.getLetterSpacing() || !TextUtils.equals(textPaint2.getFontFeatureSettings(), textPaint.getFontFeatureSettings()) || textPaint2.getFlags() != textPaint.getFlags()) {
            return false;
        }
        if (textPaint2.isElegantTextHeight() != textPaint.isElegantTextHeight()) {
            return false;
        }
        // getTextLocales returns a LocaleList, which is compared by content.
        if (!textPaint2.getTextLocales().equals(textPaint.getTextLocales())) {
            return false;
        }
        // A null typeface matches only another null; otherwise Typeface.equals decides.
        if (textPaint2.getTypeface() == null) {
            if (textPaint.getTypeface() != null) {
                return false;
            }
        } else if (!textPaint2.getTypeface().equals(textPaint.getTypeface())) {
            return false;
        }
        return this.textDirection == textLayoutParams.textDirection;
    }

    public final int hashCode() {
        Paint textPaint = this.paint;
        // Font feature settings are left out of the hash. This stays consistent with equals,
        // because params that are equal still hash alike; they simply collide more often.
        return Objects.hash(Float.valueOf(textPaint.getTextSize()), Float.valueOf(textPaint.getTextScaleX()), Float.valueOf(textPaint.getTextSkewX()), Float.valueOf(textPaint.getLetterSpacing()), Integer.valueOf(textPaint.getFlags()), textPaint.getTextLocales(), textPaint.getTypeface(), Boolean.valueOf(textPaint.isElegantTextHeight()), this.textDirection, Integer.valueOf(this.breakStrategy), Integer.valueOf(this.hyphenationFrequency));
    }

    /**
     * Also prints font variation settings, which equals does not compare.
     */
    public final String toString() {
        Paint textPaint = this.paint;
        StringBuilder sb = new StringBuilder("{");
        sb.append("textSize=" + textPaint.getTextSize());
        sb.append(", textScaleX=" + textPaint.getTextScaleX());
        sb.append(", textSkewX=" + textPaint.getTextSkewX());
        sb.append(", letterSpacing=" + textPaint.getLetterSpacing());
        sb.append(", elegantTextHeight=" + textPaint.isElegantTextHeight());
        sb.append(", textLocale=" + textPaint.getTextLocales());
        sb.append(", typeface=" + textPaint.getTypeface());
        sb.append(", variationSettings=" + textPaint.getFontVariationSettings());
        sb.append(", textDir=" + this.textDirection);
        sb.append(", breakStrategy=" + this.breakStrategy);
        sb.append(", hyphenationFrequency=" + this.hyphenationFrequency);
        sb.append("}");
        return sb.toString();
    }
}
