package unnamed;

import android.animation.ValueAnimator;

/**
 * An animator and the state its fade-out step reads and sets.
 */
public final class AnimationHolder {
    public ValueAnimator animator;
    public int state;
}
