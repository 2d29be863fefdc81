package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import java.util.IdentityHashMap;

/**
 * Kind 0 restores a view group's visibility when its tracked animation ends. Kind 1 keeps
 * Transition2.activeAnimators in step with the animators that have started and not yet ended.
 */
public final class AnimatorTracker extends AnimatorListenerAdapter {
    public final Object owner;
    public final Object target;
    public final int kind;

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = this.kind;
        Object targetObject = this.target;
        Object ownerObject = this.owner;
        switch (i) {
            case 0:
                animator.getClass();
                // The map compares keys by identity, so only this exact view group instance
                // matches.
                IdentityHashMap identityHashMap = (IdentityHashMap) ((ViewTransitionManager) ownerObject).animators;
                ViewGroup viewGroup = (ViewGroup) targetObject;
                AnimationEntry animationEntry = (AnimationEntry) identityHashMap.get(viewGroup);
                // only the animator that is still registered for this view may restore it
                if ((animationEntry != null ? animationEntry.animator : null) == animator) {
                    identityHashMap.remove(viewGroup);
                    ViewTransitionManager.restoreVisibility(viewGroup, animationEntry.state);
                    break;
                }
                break;
            default:
                ((RelationMap) ownerObject).remove(animator);
                ((Transition2) targetObject).activeAnimators.remove(animator);
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 1:
                ((Transition2) this.target).activeAnimators.add(animator);
                break;
            // Kind 0 takes no action when an animation starts.
            default:
                super.onAnimationStart(animator);
                break;
        }
    }

    public AnimatorTracker(ViewTransitionManager viewTransitionManager, ViewGroup viewGroup) {
        this.kind = 0;
        this.owner = viewTransitionManager;
        this.target = viewGroup;
    }

    public AnimatorTracker(Transition2 transition2, RelationMap relationMap) {
        this.kind = 1;
        this.target = transition2;
        this.owner = relationMap;
    }
}
