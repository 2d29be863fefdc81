/*
 * Base drawable for shadows, holding cos 45°, about 0.7071, and a mode value of 0.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class ShadowDrawableBase extends Drawable {
    public static final double COS_45_DEGREES = Math.cos(Math.toRadians(45.0));
    public static final int MODE_NONE = 0;
}
