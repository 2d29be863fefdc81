package unnamed;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * The easing of an expand/collapse arrow that turns with its content (ContentResizeLayout). Kind 1
 * is MotionTokens.contentResize's Standard curve (control points (0.2, 0) and (0, 1)); any other
 * kind is FastOutSlowIn.
 */
public final class ToggleInterpolator implements Interpolator {
    public final int kind;
    private final Interpolator curve;

    public ToggleInterpolator(int kind) {
        this.kind = kind;
        this.curve = kind == 1 ? new PathInterpolator(0.2f, 0.0f, 0.0f, 1.0f)
                : new androidx.interpolator.view.animation.FastOutSlowInInterpolator();
    }

    @Override
    public final float getInterpolation(float input) {
        return this.curve.getInterpolation(input);
    }
}
