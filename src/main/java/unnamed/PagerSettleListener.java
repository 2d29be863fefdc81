package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Settles the loop-info sheet's pager when its drag animation ends (the first pager, page and
 * generation) or is cancelled from outside (the second ones): the fake drag ends, the pager stands
 * on the target page and the switch's generation completes.
 */
public final class PagerSettleListener extends AnimatorListenerAdapter {
    public final PageChangeCounter counter;
    public final ViewPager2 pager;
    public final int targetPage;
    public final long generation;
    public final ViewPager2 cancelPager;
    public final int cancelTargetPage;
    public final long cancelGeneration;

    public PagerSettleListener(PageChangeCounter counter, ViewPager2 pager, int targetPage, long generation,
            ViewPager2 cancelPager, int cancelTargetPage, long cancelGeneration) {
        this.counter = counter;
        this.pager = pager;
        this.targetPage = targetPage;
        this.generation = generation;
        this.cancelPager = cancelPager;
        this.cancelTargetPage = cancelTargetPage;
        this.cancelGeneration = cancelGeneration;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        settle(animation, this.pager, this.targetPage, this.generation);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        settle(animation, this.cancelPager, this.cancelTargetPage, this.cancelGeneration);
    }

    private void settle(Animator animation, ViewPager2 viewPager, int page, long switchGeneration) {
        if (this.counter.secondary == animation) {
            this.counter.secondary = null;
        }
        if (viewPager.isFakeDragging()) {
            viewPager.endFakeDrag();
        }
        if (viewPager.getCurrentItem() != page) {
            viewPager.setCurrentItem(page, false);
        }
        ((RebootDueCountdown) this.counter.tertiary).completeIfMatches(switchGeneration);
    }
}
