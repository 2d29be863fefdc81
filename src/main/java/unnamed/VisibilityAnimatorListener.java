package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Settles a view at its requested visibility when its fade ends, if that animation is still the
 * view's current one.
 */
public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final VisibilityAnimator owner;
    public final View view;
    public final boolean visible;

    public VisibilityAnimatorListener(VisibilityAnimator owner, View view, boolean visible) {
        this.owner = owner;
        this.view = view;
        this.visible = visible;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (this.owner.animators.get(this.view) != animator) {
            return;
        }
        this.owner.animators.remove(this.view);
        this.owner.targetVisibility.remove(this.view);
        VisibilityAnimator.resetView(this.view, this.visible);
    }
}
