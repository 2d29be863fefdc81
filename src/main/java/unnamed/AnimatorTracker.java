/*
 * Ties one ViewGroup to the animators map of a ViewTransitionManager. When an animation it listens
 * to ends, the stored entry is removed and its saved state applied, but only if the ended animator
 * is the one still stored, so a superseded animation ending late changes nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import java.util.IdentityHashMap;

/**
 * Restores a view group's visibility when its tracked animation ends.
 */
public final class AnimatorTracker extends AnimatorListenerAdapter {
    public final Object owner;
    public final Object target;
    public final int kind;

    @Override
    public final void onAnimationEnd(Animator animator) {
        Object targetObject = this.target;
        Object ownerObject = this.owner;
        animator.getClass();
        // The map is keyed by identity, so the lookup matches this exact view group instance and
        // not an equal one.
        IdentityHashMap identityHashMap = (IdentityHashMap) ((ViewTransitionManager) ownerObject).animators;
        ViewGroup viewGroup = (ViewGroup) targetObject;
        AnimationEntry animationEntry = (AnimationEntry) identityHashMap.get(viewGroup);
        // only the animator that is still registered for this view may restore it
        if ((animationEntry != null ? animationEntry.animator : null) == animator) {
            identityHashMap.remove(viewGroup);
            ViewTransitionManager.restoreVisibility(viewGroup, animationEntry.state);
        }
    }

    public AnimatorTracker(ViewTransitionManager viewTransitionManager, ViewGroup viewGroup) {
        this.kind = 0;
        this.owner = viewTransitionManager;
        this.target = viewGroup;
    }
}
