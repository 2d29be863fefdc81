package unnamed;

import android.animation.ValueAnimator;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The loop-info sheet's pager switcher state (UiActionFunction default kind): primary is the
 * transition policy that decides whether a page switch animates, secondary the running drag
 * animator (null when none), tertiary the generation counter that each switch advances and completes.
 */
public final class PageChangeCounter {
    public Object primary;
    public Object secondary;
    public Object tertiary;

    public PageChangeCounter(int mask) {
        this.primary = new TransitionPolicy();
        this.tertiary = new RebootDueCountdown();
    }

    /**
     * Drops the running drag animation without letting its end handling run, and ends the pager's
     * fake drag if one is open.
     */
    public final void cancelSmoothScroll(ViewPager2 pager) {
        ValueAnimator animator = (ValueAnimator) this.secondary;
        this.secondary = null;
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
        }
        if (pager != null && pager.isFakeDragging()) {
            pager.endFakeDrag();
        }
    }
}
