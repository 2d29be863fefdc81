/*
 * Tracks one released item's animation and, when it ends, hands the view back to the helper's
 * callback: clearView after a return, or onSwiped after queueing the view in pendingCleanup after
 * a swipe. The animator only moves fraction from 0 to 1, while isCanceled, isEnded and
 * isPendingCleanup let the helper skip or finish animations it has replaced.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One released item animating from its offset (startDx, startDy) to (targetX, targetY), kept in
 * ItemTouchHelper.recoverAnimations and drawn from currentX/currentY. swipeDir above 0 means the
 * item was swiped away: at the end its view waits in pendingCleanup and the callback's onSwiped
 * runs; otherwise the callback clears the view. A cancelled animation (isCanceled) does neither.
 */
public final class RecoverAnimation implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
    public final RecyclerView.ViewHolder viewHolder;
    public final int actionState;
    public final float startDx;
    public final float startDy;
    public final float targetX;
    public final float targetY;
    public final int swipeDir;
    public final ItemTouchHelper helper;
    public final ValueAnimator animator;
    public float currentX;
    public float currentY;
    public float fraction;
    public boolean isCanceled;
    public boolean isEnded;
    public boolean isPendingCleanup;

    public RecoverAnimation(RecyclerView.ViewHolder viewHolder, int actionState, float startDx, float startDy, float targetX, float targetY, int swipeDir, ItemTouchHelper helper) {
        this.viewHolder = viewHolder;
        this.actionState = actionState;
        this.startDx = startDx;
        this.startDy = startDy;
        this.targetX = targetX;
        this.targetY = targetY;
        this.swipeDir = swipeDir;
        this.helper = helper;
        // The animator targets the item view and this object listens to both its updates and its
        // lifecycle, so fraction follows the animator's progress.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
        valueAnimator.addUpdateListener(this);
        valueAnimator.setTarget(viewHolder.itemView);
        valueAnimator.addListener(this);
        this.animator = valueAnimator;
        this.fraction = 0.0F;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.fraction = valueAnimator.getAnimatedFraction();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Recycling is re-enabled only on the first end, so a second end call leaves the holder's
        // recyclable count alone.
        if (!this.isEnded) {
            this.viewHolder.setIsRecyclable(true);
        }
        this.isEnded = true;
        // A cancelled animation still ends and frees the holder, but it reports nothing to the
        // callback.
        if (this.isCanceled) {
            return;
        }
        if (this.swipeDir <= 0) {
            this.helper.callback.clearView(this.helper.recyclerView, this.viewHolder);
        } else {
            // The view is queued and flagged before onSwiped runs, so the callback already finds
            // it pending cleanup.
            this.helper.pendingCleanup.add(this.viewHolder.itemView);
            this.isPendingCleanup = true;
            this.helper.callback.onSwiped(this.viewHolder);
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Cancelling jumps fraction to 1, so the animation reads as complete.
        this.fraction = 1.0F;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
