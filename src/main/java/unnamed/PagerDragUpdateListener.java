package unnamed;

import android.animation.ValueAnimator;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Turns the drag animator's distance (0 to the full width of the pages crossed) into fake-drag
 * steps of the pager: last holds the distance already dragged; direction is -1 for left-to-right
 * and 1 for right-to-left; signum is the sign of the page delta.
 */
public final class PagerDragUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FloatValue last;
    public final ViewPager2 pager;
    public final float direction;
    public final float signum;

    public PagerDragUpdateListener(FloatValue last, ViewPager2 pager, float direction, float signum) {
        this.last = last;
        this.pager = pager;
        this.direction = direction;
        this.signum = signum;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        float step = value - this.last.value;
        this.last.value = value;
        if (this.pager.isFakeDragging()) {
            this.pager.fakeDragBy(this.direction * this.signum * step);
        }
    }
}
