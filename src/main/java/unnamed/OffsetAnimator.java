package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Eases a swiped card's offset to the finger's (SwipeRenderer.offsetAnimator): each call starts
 * from the view's current offset, and onFrame draws every step.
 */
public final class OffsetAnimator {
    public final View view;
    public ValueAnimator running;

    public OffsetAnimator(View view) {
        this.view = view;
    }

    public final void animate(float target, Function1 onFrame) {
        cancel();
        ValueAnimator animator = ValueAnimator.ofFloat(this.view.getTranslationX(), target);
        animator.setDuration(60L);
        animator.addUpdateListener(a -> onFrame.invoke(a.getAnimatedValue()));
        animator.start();
        this.running = animator;
    }

    public final void cancel() {
        if (this.running != null) {
            this.running.cancel();
            this.running = null;
        }
    }
}
