/*
 * Tracks the animators of one transition: when an animator starts it is added to the transition's
 * active list, and when it ends it is removed from that list and from the map passed in as owner.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Keeps Transition2.activeAnimators in step with the animators that have started and not yet ended.
 */
public final class TransitionAnimatorTracker extends AnimatorListenerAdapter {
    public final Object owner;
    public final Object target;

    @Override
    public final void onAnimationEnd(Animator animator) {
        ((androidx.collection.ArrayMap) this.owner).remove(animator);
        ((Transition2) this.target).activeAnimators.remove(animator);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        ((Transition2) this.target).activeAnimators.add(animator);
    }

    /**
     * Both fields are typed Object, so each callback casts them back. Wrong types fail only when
     * an animation starts or ends, not here.
     */
    public TransitionAnimatorTracker(Transition2 transition2, androidx.collection.ArrayMap relationMap) {
        this.target = transition2;
        this.owner = relationMap;
    }
}
