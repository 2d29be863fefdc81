/*
 * Fifth-power easing: type 0 accelerates as x⁵, any other type decelerates as (x−1)⁵+1, and both
 * map 0 to 0 and 1 to 1.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class QuintInterpolator implements Interpolator {

    public final int type;
    @Override
    public final float getInterpolation(float x) {
        switch (this.type) {
            case 0: {
                return x * x * x * x * x;
            }
            default: {
                // The first operand reassigns x before the other four read it; at x = 0.5 this
                // yields 0.96875, against 0.03125 for type 0.
                return (x -= 1.0f) * x * x * x * x + 1.0f;
            }
        }
    }

    // Constructors

    public QuintInterpolator(final int type) {
        this.type = type;
    }
}
