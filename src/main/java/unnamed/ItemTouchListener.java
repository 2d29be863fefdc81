/*
 * Feeds the list's touch stream into the shared ItemTouchHelper state and holds none of its own.
 * The intercept side records the down position and pointer, starts a fresh velocity tracker, and
 * claims the gesture once an item is selected. After that the list sends later events to
 * onTouchEvent, which moves the held item and ends the gesture. Both methods first pass each event
 * to the helper's gesture detector and velocity tracker. An activePointerId of -1 means no pointer
 * is being tracked.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The item touch helper's touch listener on its list: a down on an item that is still animating back
 * picks it up again, a move past touch slop starts a swipe, and while an item is held the moves drag
 * it, scroll the list at its edges and redraw. Up or cancel drops the selection.
 */
public final class ItemTouchListener implements RecyclerView.OnItemTouchListener {
    /**
     * Every field this listener reads or writes lives on this helper: pointer id, start position,
     * tracker, selection and recover animations.
     */
    public final ItemTouchHelper helper;

    public ItemTouchListener(ItemTouchHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        ItemTouchHelper helper = this.helper;
        ((GestureDetector) helper.gestureDetector.delegate).onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            helper.activePointerId = event.getPointerId(0);
            helper.initialTouchX = event.getX();
            helper.initialTouchY = event.getY();
            // Each down recycles the previous tracker and obtains a new one, so samples from an
            // earlier gesture never mix into this one's velocity.
            if (helper.velocityTracker != null) {
                helper.velocityTracker.recycle();
            }
            helper.velocityTracker = VelocityTracker.obtain();
            // A down while an item is already held keeps that selection; only a free touch can
            // pick up an animating item.
            if (helper.selectedViewHolder == null) {
                RecoverAnimation animation = findAnimation(event);
                if (animation != null) {
                    // The touch is measured from where the item is drawn now.
                    helper.initialTouchX -= animation.currentX;
                    helper.initialTouchY -= animation.currentY;
                    helper.removeRecoverAnimation(animation.viewHolder, true);
                    // If the item was still waiting for cleanup, clearView runs now, before select
                    // picks it up again.
                    if (helper.pendingCleanup.remove(animation.viewHolder.itemView)) {
                        helper.callback.clearView(helper.recyclerView, animation.viewHolder);
                    }
                    // The item is picked up again with the animation's action state. Then
                    // updateDxDy at pointer index 0 measures from the shifted start. For example,
                    // a touch at x=100 on an item drawn 30 px right gives initialTouchX 70, so dx
                    // is 30 at once and the item does not jump.
                    helper.select(animation.viewHolder, animation.actionState);
                    ItemTouchHelper.updateDxDy(helper.selectedFlags, 0, helper, event);
                }
            }
        } else if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            helper.activePointerId = -1;
            helper.select(null, 0);
        } else if (helper.activePointerId != -1) {
            int index = event.findPointerIndex(helper.activePointerId);
            if (index >= 0) {
                ItemTouchHelper.startDragIfNeeded(action, index, helper, event);
            }
        }
        if (helper.velocityTracker != null) {
            helper.velocityTracker.addMovement(event);
        }
        // Returning true once an item is selected makes the list route the rest of the gesture
        // here instead of scrolling.
        return helper.selectedViewHolder != null;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        ItemTouchHelper helper = this.helper;
        ((GestureDetector) helper.gestureDetector.delegate).onTouchEvent(event);
        if (helper.velocityTracker != null) {
            helper.velocityTracker.addMovement(event);
        }
        // With no tracked pointer, only the detector and the tracker see the event.
        if (helper.activePointerId == -1) {
            return;
        }
        int action = event.getActionMasked();
        int activePointerIndex = event.findPointerIndex(helper.activePointerId);
        if (activePointerIndex >= 0) {
            ItemTouchHelper.startDragIfNeeded(action, activePointerIndex, helper, event);
        }
        // The holder is read after startDragIfNeeded, because that call may have just selected
        // one.
        RecyclerView.ViewHolder viewHolder = helper.selectedViewHolder;
        if (viewHolder == null) {
            return;
        }
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                if (activePointerIndex >= 0) {
                    ItemTouchHelper.updateDxDy(helper.selectedFlags, activePointerIndex, helper, event);
                    // The offset is updated first, then the item may swap places. The pending
                    // scroll runnable is removed and run at once, so edge scrolling is never
                    // queued twice. Finally the list redraws at the new offset.
                    ItemTouchHelper.moveIfNeeded(helper, viewHolder);
                    helper.recyclerView.removeCallbacks(helper.scrollRunnable);
                    helper.scrollRunnable.run();
                    helper.recyclerView.invalidate();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // Cancel discards the velocity samples; up keeps them.
                if (helper.velocityTracker != null) {
                    helper.velocityTracker.clear();
                }
                helper.select(null, 0);
                helper.activePointerId = -1;
                break;
            case MotionEvent.ACTION_UP:
                helper.select(null, 0);
                helper.activePointerId = -1;
                break;
            case MotionEvent.ACTION_POINTER_UP: {
                // When the tracked pointer lifts, the other one takes over.
                int pointerIndex = event.getActionIndex();
                if (event.getPointerId(pointerIndex) == helper.activePointerId) {
                    // The other pointer is index 1 if the lifting one was at 0, otherwise index 0,
                    // so only the first two pointers are considered. updateDxDy gets the lifting
                    // pointer's index and takes its last position.
                    int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    helper.activePointerId = event.getPointerId(newPointerIndex);
                    ItemTouchHelper.updateDxDy(helper.selectedFlags, pointerIndex, helper, event);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // A child asking the list not to intercept drops any held item.
        if (disallowIntercept) {
            this.helper.select(null, 0);
        }
    }

    /** The newest recover animation whose item is under the touch, or null. */
    private RecoverAnimation findAnimation(MotionEvent event) {
        if (this.helper.recoverAnimations.isEmpty()) {
            return null;
        }
        View target = this.helper.findChildView(event);
        // The walk runs from the end, so the newest animation on the touched view wins.
        for (int i = this.helper.recoverAnimations.size() - 1; i >= 0; i--) {
            RecoverAnimation animation = (RecoverAnimation) this.helper.recoverAnimations.get(i);
            if (animation.viewHolder.itemView == target) {
                return animation;
            }
        }
        return null;
    }
}
