package unnamed;

import android.animation.ValueAnimator;

/**
 * A running content resize: its animator and the visibility the view settles at.
 */
public final class AnimationEntry {
    public final ValueAnimator animator;
    public final boolean state;

    public AnimationEntry(ValueAnimator animator, boolean state) {
        this.animator = animator;
        this.state = state;
    }
}
