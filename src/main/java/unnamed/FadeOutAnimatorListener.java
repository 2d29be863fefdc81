/*
 * Animator listener that resets a view to full opacity and unit scale when its animation ends or
 * is cancelled. It does so only while its token is still the latest one held by the owner's state.
 * The token check leaves a newer animation on the same view in control, because a stale callback
 * would otherwise snap that view back partway through.
 */
package unnamed;

import unnamed.SharedAlertDialogTypes.ExecutorB;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class FadeOutAnimatorListener extends AnimatorListenerAdapter {
    public final ExecutorB owner;
    public final View view;
    public final long token;

    public FadeOutAnimatorListener(ExecutorB executorB, View view, long token) {
        this.owner = executorB;
        this.view = view;
        this.token = token;
    }

    // Restores the view only if this animation is still the current one.
    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        // The owner's state must be a RebootDueCountdown, or this cast throws.
        if (((RebootDueCountdown) this.owner.state).isLatest(this.token)) {
            View view = this.view;
            ViewPropertyAnimator animate = view.animate();
            // Clearing the listener on the view's animator keeps this instance from being called
            // by later animations that reuse the same animator.
            animate.setListener(null);
            view.setAlpha(1.0f);
            view.setScaleX(1.0f);
            view.setScaleY(1.0f);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Same reset as on cancel, so the view ends in the same state however the animation stops.
        if (((RebootDueCountdown) this.owner.state).isLatest(this.token)) {
            View view = this.view;
            ViewPropertyAnimator animate = view.animate();
            animate.setListener(null);
            view.setAlpha(1.0f);
            view.setScaleX(1.0f);
            view.setScaleY(1.0f);
        }
    }
}
