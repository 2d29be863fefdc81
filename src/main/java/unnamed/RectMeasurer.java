package unnamed;

import android.graphics.RectF;

/**
 * Returns one float value measured from the given rectangle.
 */
public interface RectMeasurer {
    float measure(RectF rectF);
}
