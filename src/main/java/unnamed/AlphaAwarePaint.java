/*
 * A Paint whose `kind` field switches between its own alpha and locale handling (kind 0) and plain
 * Paint behaviour (any other kind). For kind 0, setAlpha clamps the value into 0..255 and
 * setTextLocales ignores the call.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class AlphaAwarePaint extends Paint {

    /**
     * Chooses the behaviour of setAlpha and setTextLocales. It is fixed at construction and is 0
     * unless the (flags, kind) constructor is used.
     */
    public final int kind;

    public AlphaAwarePaint() {
        super();
        this.kind = 0;
    }

    public AlphaAwarePaint(int flags, int kind) {
        super(flags);
        this.kind = kind;
    }

    /**
     * Passes flags value 1, which is Paint.ANTI_ALIAS_FLAG, and applies a Porter-Duff transfer
     * mode built from `mode`.
     */
    public AlphaAwarePaint(PorterDuff.Mode mode) {
        super(1);
        this.kind = 0;
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public void setAlpha(int alpha) {
        // With kind 0, alpha is clamped first, so 300 becomes 255 and -5 becomes 0. On API 30 and
        // later the clamped value goes to Paint.setAlpha. Below that, the clamped value is written
        // straight into the top byte of the current color. For example, color 0x80112233 with
        // alpha 255 becomes 0xFF112233.
        switch (this.kind) {
            case 0:
                if (Build.VERSION.SDK_INT >= 30) {
                    PointF pointF = GeometryUtils.TEMP_POINT;
                    super.setAlpha(Math.max(0, Math.min(255, alpha)));
                    return;
                } else {
                    int color = getColor();
                    PointF pointF = GeometryUtils.TEMP_POINT;
                    int max = Math.max(0, Math.min(255, alpha));
                    // The mask 16777215 keeps the low 24 bits, which are the RGB part of the
                    // color. The clamped alpha is then shifted into bits 24 to 31.
                    setColor((max << 24) | (color & 16777215));
                    return;
                }
            default:
                super.setAlpha(alpha);
                return;
        }
    }

    @Override
    public void setTextLocales(LocaleList locales) {
        // For kind 0 the new locale list is dropped, so the paint keeps whatever locales it
        // already had.
        switch (this.kind) {
            case 0:
                return;
            default:
                super.setTextLocales(locales);
                return;
        }
    }

    private final void applyLocaleList(LocaleList locales) {
    }
}
