/*
 * Holds one shared color constant, an opaque RGB value packed as an int.
 */
package unnamed;

import android.graphics.Color;

public abstract class AppColors {
    public static final int primaryColor = Color.rgb(108, 140, 255);
}
