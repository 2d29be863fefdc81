package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.IdentityHashMap;

import kotlin.jvm.functions.Function0;

/**
 * Expands and collapses sections (ContentResizeLayout), animating their height when the transition
 * policy allows it. animators holds the running resize of each section, keyed by identity.
 */
public final class ViewTransitionManager {
    public final TweenMotionSpec spec;
    public final TransitionPolicy policy;
    public final IdentityHashMap<ViewGroup, AnimationEntry> animators;

    /**
     * Every parameter takes its default: the content-resize motion and the default policy.
     */
    public ViewTransitionManager(int mask) {
        this.spec = MotionTokens.contentResize;
        this.policy = new TransitionPolicy();
        this.animators = new IdentityHashMap<>();
    }

    /**
     * Leaves a section at rest: shown or gone, at its natural height.
     */
    public static void restoreVisibility(ViewGroup view, boolean visible) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            view.setLayoutParams(params);
        }
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows or hides a section as the user's action asks. Returns null when the section already
     * stands there.
     */
    public final AnimationState updateVisibility(ViewGroup view, boolean visible) {
        return animateVisibility(view, visible, true, true, null, null, null);
    }

    /**
     * Moves a section to visible or gone. continuity false (the first state shown) and a
     * programmatic change never animate. applyTarget puts the target content in place before it is
     * measured, whileAnimating runs as the resize starts, and onApplied once the section stands at
     * its target. Returns null when there is nothing to change.
     */
    public final AnimationState animateVisibility(ViewGroup view, boolean visible, boolean continuity, boolean userInitiated,
            Function0 whileAnimating, Function0 applyTarget, Function0 onApplied) {
        AnimationEntry running = this.animators.get(view);
        boolean shown = view.getVisibility() == View.VISIBLE;
        if (running == null && shown == visible && applyTarget == null && onApplied == null) {
            return null;
        }
        ScrollRequest request = new ScrollRequest(userInitiated ? ScrollSource.User : ScrollSource.Programmatic,
                continuity ? TransitionType.Continuity : TransitionType.InitialHydration);
        AnimationState decision = this.policy.resolveAnimationScale(request, this.spec);
        ViewParent parent = view.getParent();
        boolean onScreen = view.isAttachedToWindow() && (!(parent instanceof View) || ((View) parent).isShown());
        int startHeight = shown ? view.getHeight() : 0;
        cancel(view);
        if (applyTarget != null) {
            applyTarget.invoke();
        }
        if (!onScreen || !(decision instanceof AnimatedToggle)) {
            restoreVisibility(view, visible);
            if (onApplied != null) {
                onApplied.invoke();
            }
            return NoAnimation.INSTANCE;
        }
        int targetHeight = 0;
        if (visible) {
            int width = view.getWidth();
            if (parent instanceof View) {
                View parentView = (View) parent;
                width = parentView.getWidth() - parentView.getPaddingLeft() - parentView.getPaddingRight();
            }
            view.measure(View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            targetHeight = view.getMeasuredHeight();
        }
        if (whileAnimating != null) {
            whileAnimating.invoke();
        }
        view.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofInt(startHeight, targetHeight);
        animator.setDuration((long) (this.spec.durationMillis * ((AnimatedToggle) decision).scale));
        animator.setInterpolator(RelaxUtils.createInterpolator(this.spec.easing));
        animator.addUpdateListener(update -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = (Integer) update.getAnimatedValue();
            view.setLayoutParams(params);
        });
        animator.addListener(new AnimatorTracker(this, view));
        if (onApplied != null) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator ended) {
                    onApplied.invoke();
                }
            });
        }
        // Registered before start, so that the end listener finds it.
        this.animators.put(view, new AnimationEntry(animator, visible));
        animator.start();
        return decision;
    }

    /**
     * Ends every running resize at once, leaving each section at its target.
     */
    public final void clearAll() {
        for (ViewGroup view : new ArrayList<>(this.animators.keySet())) {
            AnimationEntry entry = this.animators.get(view);
            cancel(view);
            restoreVisibility(view, entry.state);
        }
    }

    /**
     * Listeners are removed before cancel(), so the end handling of the abandoned resize does not
     * run.
     */
    public final void cancel(ViewGroup view) {
        AnimationEntry entry = this.animators.remove(view);
        if (entry != null) {
            entry.animator.removeAllUpdateListeners();
            entry.animator.removeAllListeners();
            entry.animator.cancel();
        }
    }
}
