/*
 * Plain PorterDuffColorFilter subclass that passes the color and blend mode straight to the
 * platform constructor, adding nothing.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class ModeColorFilter extends PorterDuffColorFilter {
    public ModeColorFilter(int color, PorterDuff.Mode mode) {
        super(color, mode);
    }
}
