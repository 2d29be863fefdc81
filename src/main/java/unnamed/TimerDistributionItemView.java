package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * One row of the timer-by-goal list, wrapped so it can grow in and shrink out. visibilityAnimator
 * runs forward to show the row (its height from 0 to contentHeight) and reversed to hide it;
 * targetVisible is where the row is heading. animationController decides whether the change may
 * animate at all.
 */
public final class TimerDistributionItemView extends FrameLayout {
    public final ValueAnimator visibilityAnimator;
    public final TransitionPolicy animationController;
    public boolean targetVisible;
    public int contentHeight;

    public TimerDistributionItemView(Context context) {
        super(context);
        this.animationController = new TransitionPolicy();
        this.targetVisible = true;
        this.visibilityAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.visibilityAnimator.addUpdateListener(update -> {
            ViewGroup.LayoutParams params = getLayoutParams();
            if (params != null) {
                params.height = (int) (this.contentHeight * (Float) update.getAnimatedValue());
                setLayoutParams(params);
            }
        });
        this.visibilityAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                settle();
            }
        });
    }

    /**
     * Measures the row's content at the list's width, for the height the animation runs to.
     */
    public final void measureContentHeight() {
        View parent = (View) getParent();
        int width = parent != null ? parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight() : getWidth();
        View content = getChildCount() > 0 ? getChildAt(0) : this;
        content.measure(MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        this.contentHeight = content.getMeasuredHeight();
    }

    /**
     * Ends any running animation and puts the row at its target: shown at its natural height, or
     * gone.
     */
    public final void completeVisibility() {
        if (this.visibilityAnimator.isStarted()) {
            this.visibilityAnimator.end();
        }
        settle();
    }

    private void settle() {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null && params.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            setLayoutParams(params);
        }
        setVisibility(this.targetVisible ? View.VISIBLE : View.GONE);
    }
}
