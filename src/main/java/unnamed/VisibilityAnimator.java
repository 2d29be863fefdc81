/*
 * Shows and hides views with a combined fade and scale animation. For each View, one identity map
 * holds the target visibility and another holds the running animator. setVisible decides whether
 * to animate or to snap the view straight to its end state. cancelAnimation tears down a view's
 * animator. applyPendingStates forces every tracked view to its target and forgets them all.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewParent;

import java.util.IdentityHashMap;
import java.util.Map;

public final class VisibilityAnimator {

    public final TweenMotionSpec spec;
    public final float hiddenScale;
    public final TransitionPolicy transitionPolicy;

    public final IdentityHashMap<View, Boolean> targetVisibility;
    public final IdentityHashMap<View, ValueAnimator> animators;

    public VisibilityAnimator(TweenMotionSpec spec, int mask) {
        // Bit 1 of mask replaces the given spec with MotionTokens.contentFade.
        TweenMotionSpec resolvedSpec = (mask & 1) != 0 ? MotionTokens.contentFade : spec;
        TransitionPolicy resolvedPolicy = new TransitionPolicy();
        // Bit 2 of mask sets the hidden scale to 1.0, so there is no shrink; otherwise it is 0.96.
        // A mask of 3 applies both.
        float resolvedHiddenScale = (mask & 2) != 0 ? 1.0F : 0.96F;
        this.spec = resolvedSpec;
        this.hiddenScale = resolvedHiddenScale;
        this.transitionPolicy = resolvedPolicy;
        this.targetVisibility = new IdentityHashMap<>();
        this.animators = new IdentityHashMap<>();
    }

    /**
     * Visible maps to VISIBLE (0) and hidden maps to GONE (8). Alpha and scale go back to 1, so a
     * hidden view is left at full opacity.
     */
    public static void resetView(View view, boolean visible) {
        view.setVisibility(visible ? 0 : 8);
        view.setAlpha(1.0F);
        view.setScaleX(1.0F);
        view.setScaleY(1.0F);
    }

    /**
     * Listeners are removed before cancel, so the cancel and end callbacks that cancel() would
     * fire do not reach them.
     */
    public final void cancelAnimation(View view) {
        ValueAnimator removed = this.animators.remove(view);
        if (removed != null) {
            removed.removeAllUpdateListeners();
            removed.removeAllListeners();
            removed.cancel();
        }
    }

    public final void applyPendingStates() {
        IdentityHashMap<View, Boolean> map = this.targetVisibility;
        for (Map.Entry<View, Boolean> entry : map.entrySet()) {
            View view = entry.getKey();
            Boolean isVisible = entry.getValue();
            // cancelAnimation changes only the animators map, so iterating targetVisibility stays
            // valid; that map is cleared only after the loop.
            cancelAnimation(view);
            resetView(view, isVisible.booleanValue());
        }
        map.clear();
    }

    public final void setVisible(View view, boolean visible, boolean isInteraction) {
        // The transition type depends on whether this is an interaction, and the policy decides
        // from it whether to animate.
        TransitionType tt = isInteraction ? TransitionType.Continuity : TransitionType.StateRestore;
        ScrollSource ss = ScrollSource.Programmatic;
        ScrollRequest request = new ScrollRequest(ss, tt);

        // Animate only when the view and its parent are actually on screen.
        boolean shouldAnimate = false;
        if (view.isAttachedToWindow()) {
            ViewParent parent = view.getParent();
            // A parent that is not a View counts as shown.
            View visibleParent = (View) (parent instanceof View ? parent : null);
            if (visibleParent == null || visibleParent.isShown()) {
                if (this.transitionPolicy.resolveAnimationScale(request, this.spec) instanceof AnimatedToggle) {
                    shouldAnimate = true;
                }
            }
        }

        IdentityHashMap<View, Boolean> map = this.targetVisibility;
        Boolean previousTarget = map.get(view);

        // The same target is already being animated towards.
        if (ObjectEquality.equalsNullSafe(previousTarget, visible) && shouldAnimate && this.animators.containsKey(view)) {
            return;
        }

        // The new target is recorded and any running animation is dropped before restarting from
        // the view's current state.
        map.put(view, visible);
        cancelAnimation(view);

        // A view that is not VISIBLE starts from alpha 0, so showing it fades in from transparent.
        float startAlpha = view.getVisibility() == View.VISIBLE ? view.getAlpha() : 0.0F;
        float targetAlpha = visible ? 1.0F : 0.0F;

        // Snaps instead of animating, for example when hiding a view that is already GONE: the
        // start alpha is 0 and the target is 0.
        if (!shouldAnimate || startAlpha == targetAlpha) {
            resetView(view, visible);
            return;
        }

        float startScale;
        if (view.getVisibility() == View.VISIBLE) {
            startScale = view.getScaleX();
        } else {
            // A hidden view starts at hiddenScale (0.96 by default) and grows from there.
            startScale = this.hiddenScale;
        }

        // The view is made VISIBLE even when hiding, so the fade-out can be seen; the listener is
        // given the final target.
        view.setVisibility(View.VISIBLE);
        view.setAlpha(startAlpha);
        view.setScaleX(startScale);
        view.setScaleY(startScale);

        // The animator runs a 0-to-1 fraction, and FadeScaleListener applies it using the start
        // and target alpha and the start scale.
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        animator.setDuration(this.spec.durationMillis);
        animator.setInterpolator(RelaxUtils.createInterpolator(this.spec.easing));
        animator.addUpdateListener(new FadeScaleListener(view, startAlpha, targetAlpha, startScale));

        animator.addListener(new VisibilityAnimatorListener(this, view, visible));

        // The animator is stored before start so that cancelAnimation and the same-target check
        // can find it.
        this.animators.put(view, animator);
        animator.start();
    }

    public final void show(View view, boolean isInteraction) {
        // Cancelling first means setVisible finds no animator, so its same-target early return
        // cannot trigger here.
        cancelAnimation(view);
        if (isInteraction) {
            // Forcing alpha 0 makes an already visible view fade in from transparent. If no
            // animation follows, resetView restores alpha 1.
            view.setAlpha(0.0F);
        }
        setVisible(view, true, isInteraction);
    }
}
