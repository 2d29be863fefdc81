/*
 * Lets a user move RecyclerView items by touch. The class is an item decoration, and
 * attachToRecyclerView also registers touch and child-attach listeners; it must be called first,
 * because most paths throw while the list field is unset. updateDxDy keeps dX and dY as the
 * pointer's offset from the initial touch. startDragIfNeeded picks the item under the pointer and
 * select makes it the held item, while onDraw passes the held item's offset and each
 * RecoverAnimation's offset to the callback's onChildDraw. On release, select sends the old item
 * home or off screen with a RecoverAnimation, onDrawOver prunes ended animations, and moveIfNeeded
 * asks the callback to move a dragged item over the neighbour it has passed.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;

import com.fenlania.relax.R;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.WeakHashMap;

public final class ItemTouchHelper extends ItemDecoration {
    public final ItemTouchCallback callback;
    public final ItemTouchListener onItemTouchListener;
    public final ChildAttachStateListener childAttachStateListener;
    /**
     * Pointer offset from initialTouchX/initialTouchY; updateDxDy sets it and startDragIfNeeded
     * zeroes it before selecting a new item.
     */
    public float dX;
    public float dY;
    /**
     * -1 marks that no pointer is tracked; startDragIfNeeded only looks for an item when it holds
     * another value.
     */
    public int activePointerId;
    /**
     * select stores its second argument here; the code treats 2 as dragging, and startDragIfNeeded
     * selects with 1.
     */
    public int actionState;
    public MultiHolder gestureDetector;
    public float initialTouchX;
    public float initialTouchY;
    /**
     * RecoverAnimation objects with the newest last: lookups walk from the end, onDraw draws them
     * in list order, and onDrawOver removes the ones that have ended.
     */
    public final ArrayList recoverAnimations = new ArrayList();
    public RecyclerView recyclerView;
    /**
     * Left and top of the held item's view when select took it; adding dX and dY gives where the
     * view should appear.
     */
    public float selectedStartX;
    public float selectedStartY;
    /**
     * The held item's byte of movement flags for the current action state, cut out in select;
     * getSelectedDxDy tests its vertical bits 1 and 2.
     */
    public int selectedFlags;
    public RecyclerView.ViewHolder selectedViewHolder;
    public final TaskRunnable scrollRunnable = new TaskRunnable(11, this);
    public VelocityTracker velocityTracker;
    public int touchSlop;
    public final ArrayList pendingCleanup = new ArrayList();
    public float maxSwipeVelocity;
    public long dragStartTime;

    public ItemTouchHelper(ItemTouchCallback callback) {
        this.callback = callback;
        // No pointer is tracked until one is recorded; both listeners keep a reference to this
        // helper.
        activePointerId = -1;
        onItemTouchListener = new ItemTouchListener(this);
        childAttachStateListener = new ChildAttachStateListener(this);
    }

    /**
     * Makes the given holder the held item in action state n, or releases it when null. The
     * previous held item is finished first: it gets a recover animation if its view is still
     * attached, otherwise clearView. Afterwards the callback hears of the change and the list is
     * redrawn.
     */
    public final void select(RecyclerView.ViewHolder baseTaskCardPresenter, int n) {
        final Float zero = 0.0f;
        // Selecting the same holder again in the same state does nothing.
        if (ObjectEquality.equalsNullSafe(baseTaskCardPresenter, selectedViewHolder) && n == actionState) {
            return;
        }
        dragStartTime = Long.MIN_VALUE;
        // The old state is kept because the release animation below depends on whether the
        // previous item was being dragged.
        final int actionState = this.actionState;
        if (baseTaskCardPresenter != null) {
            // Any recover animation still running for the incoming holder is cancelled, removed
            // and flagged as canceled.
            this.removeRecoverAnimation(baseTaskCardPresenter, true);
        }
        this.actionState = n;
        // Dragging needs a holder; without one an error is logged and the method stops.
        if (n == 2 && baseTaskCardPresenter == null) {
            CoroutineErrors.logError("Must pass a ViewHolder when dragging");
            return;
        }
        int n2 = 0;
        final RecyclerView.ViewHolder selectedViewHolder = this.selectedViewHolder;
        final ItemTouchCallback callback = this.callback;
        if (selectedViewHolder != null) {
            // A released view still attached to the list gets a recover animation; a detached one
            // goes straight to clearView.
            if (selectedViewHolder.itemView.getParent() != null) {
                // The swipe outcome is only worked out when neither the old nor the new state is a
                // drag, so a drag release always animates back to zero offset.
                if (actionState != 2 && this.actionState != 2) {
                    RecyclerView mRecyclerView = this.recyclerView;
                    if (mRecyclerView == null) {
                        WidgetRenderUtils.throwNotInitialized("mRecyclerView");
                        throw null;
                    }
                    final int c = callback.getMovementFlags(mRecyclerView, selectedViewHolder);
                    final View mRecyclerView2 = this.recyclerView;
                    if (mRecyclerView2 == null) {
                        WidgetRenderUtils.throwNotInitialized("mRecyclerView");
                        throw null;
                    }
                    final WeakHashMap viewMap = ViewAnimatorRegistry.animators;
                    // Swipe flags sit in bits 8-15 of the movement flags; n3 is that byte before
                    // and n4 after adjusting for layout direction.
                    final int absoluteFlags = CalendarUtils.swapBitGroups(c, mRecyclerView2.getLayoutDirection());
                    final int n3 = (c & 0xFF00) >> 8;
                    final int n4 = (absoluteFlags & 0xFF00) >> 8;
                    if (n4 != 0) {
                        AdaptedFunctionReference function2;
                        // The larger of the two offsets decides which axis is checked. Example:
                        // dX=-300 and dY=20 on a list 500 wide give direction 4, because 300 >
                        // 250, if flag 4 is allowed.
                        if (Math.abs(dX) > Math.abs(dY)) {
                            function2 = new AdaptedFunctionReference(2, this, ItemTouchHelper.class, "getHorizontalSwipeDirection", "getHorizontalSwipeDirection(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;I)I", 0, 1);
                        }
                        else {
                            function2 = new AdaptedFunctionReference(2, this, ItemTouchHelper.class, "getVerticalSwipeDirection", "getVerticalSwipeDirection(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;I)I", 0, 2);
                        }
                        n2 = ((Number)function2.invoke(selectedViewHolder, n4)).intValue();
                        if (n2 > 0 && (n3 & n2) == 0) {
                            final View mRecyclerView3 = this.recyclerView;
                            if (mRecyclerView3 == null) {
                                WidgetRenderUtils.throwNotInitialized("mRecyclerView");
                                throw null;
                            }
                            final int layoutDirection = mRecyclerView3.getLayoutDirection();
                            // Convert relative start/end direction bits to absolute left/right bits
                            final int n5 = n2 & 0xC0C0C;
                            if (n5 != 0) {
                                if (layoutDirection == 0) {
                                    n2 = (n2 & ~n5 | n5 << 2);
                                }
                                else {
                                    final int n6 = n5 << 1;
                                    n2 = ((n6 & 0xC0C0C) << 2 | (n2 & ~n5 | ~789516 & n6));
                                }
                            }
                        }
                    }
                }
                final VelocityTracker velocityTracker = this.velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                }
                this.velocityTracker = null;
                ObjectPair objectPair;
                // Recovery target: a vertical swipe leaves by the full list height in dY's
                // direction, a horizontal one (bits 4, 8, 16 or 32) by the full width in dX's
                // direction, and anything else returns to zero offset.
                if (n2 == 1 || n2 == 2) {
                    final float signum = Math.signum(dY);
                    final View mRecyclerView4 = this.recyclerView;
                    if (mRecyclerView4 == null) {
                        WidgetRenderUtils.throwNotInitialized("mRecyclerView");
                        throw null;
                    }
                    final Float targetY = signum * mRecyclerView4.getHeight();
                    objectPair = new ObjectPair(zero, targetY);
                }
                else if (n2 == 4 || n2 == 8 || n2 == 16 || n2 == 32) {
                    final float signum2 = Math.signum(dX);
                    final View mRecyclerView5 = this.recyclerView;
                    if (mRecyclerView5 == null) {
                        WidgetRenderUtils.throwNotInitialized("mRecyclerView");
                        throw null;
                    }
                    final Float targetX = signum2 * mRecyclerView5.getWidth();
                    objectPair = new ObjectPair(targetX, zero);
                }
                else {
                    objectPair = new ObjectPair(zero, zero);
                }
                final float floatValue = ((Number)objectPair.first).floatValue();
                final float floatValue2 = ((Number)objectPair.second).floatValue();
                // The animation starts from the view's current drawn offset.
                final ObjectPair selectedDxDy = this.getSelectedDxDy();
                final float floatValue3 = ((Number)selectedDxDy.first).floatValue();
                final float floatValue4 = ((Number)selectedDxDy.second).floatValue();
                int n7;
                // n7 picks the animation kind: 8 after a drag uses the animator's move duration,
                // while a completed swipe (2) or a returning one (4) uses the remove duration.
                // Without an ItemAnimator the fallback is 200 ms for a drag and 250 ms otherwise.
                if (actionState == 2) {
                    n7 = 8;
                }
                else {
                    n7 = 4;
                    if (n2 > 0) {
                        n7 = 2;
                    }
                }
                final RecoverAnimation obj3 = new RecoverAnimation(selectedViewHolder, actionState, floatValue3, floatValue4, floatValue, floatValue2, n2, this);
                final RecyclerView recyclerView = this.recyclerView;
                if (recyclerView == null) {
                    WidgetRenderUtils.throwNotInitialized("mRecyclerView");
                    throw null;
                }
                final RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
                long n8;
                if (itemAnimator != null) {
                    if (n7 == 8) {
                        n8 = itemAnimator.getMoveDuration();
                    }
                    else {
                        n8 = itemAnimator.getRemoveDuration();
                    }
                }
                else if (n7 == 8) {
                    n8 = 200L;
                }
                else {
                    n8 = 250L;
                }
                final ValueAnimator animator = obj3.animator;
                animator.setDuration(n8);
                // The holder is kept from being recycled while its view animates away from its
                // layout spot.
                selectedViewHolder.setIsRecyclable(false);
                animator.start();
                this.recoverAnimations.add(obj3);
                // A nonzero n2 records that an animation was started, which skips
                // requestSimpleAnimationsInNextLayout further down.
                n2 = 1;
            }
            else {
                final RecyclerView recyclerView2 = this.recyclerView;
                if (recyclerView2 == null) {
                    WidgetRenderUtils.throwNotInitialized("mRecyclerView");
                    throw null;
                }
                callback.clearView(recyclerView2, selectedViewHolder);
            }
            this.selectedViewHolder = null;
        }
        if (baseTaskCardPresenter != null) {
            final View itemView = baseTaskCardPresenter.itemView;
            // mask keeps the flag bytes up to the new state, and the shift leaves only that
            // state's byte. Example: n=1 gives mask 0xFFFF and shift 8, so bits 8-15 (swipe); n=2
            // gives mask 0xFFFFFF and shift 16.
            final int mask = (1 << n * 8 + 8) - 1;
            final RecyclerView recyclerView3 = this.recyclerView;
            if (recyclerView3 == null) {
                WidgetRenderUtils.throwNotInitialized("mRecyclerView");
                throw null;
            }
            this.selectedFlags = (mask & callback.getAbsoluteMovementFlags(recyclerView3, baseTaskCardPresenter)) >> this.actionState * 8;
            this.selectedStartX = itemView.getLeft();
            this.selectedStartY = itemView.getTop();
            this.selectedViewHolder = baseTaskCardPresenter;
            if (n == 2) {
                // Starting a drag gives haptic feedback.
                itemView.performHapticFeedback(0);
            }
        }
        final View mRecyclerView6 = this.recyclerView;
        if (mRecyclerView6 == null) {
            WidgetRenderUtils.throwNotInitialized("mRecyclerView");
            throw null;
        }
        final ViewParent parent = mRecyclerView6.getParent();
        if (parent != null) {
            // Parents are told not to intercept touches while an item is held, and are allowed to
            // again when none is.
            parent.requestDisallowInterceptTouchEvent(this.selectedViewHolder != null);
        }
        // When no recover animation was started, the layout manager is asked for simple animations
        // on the next layout.
        if (n2 == 0) {
            final RecyclerView recyclerView4 = this.recyclerView;
            if (recyclerView4 == null) {
                WidgetRenderUtils.throwNotInitialized("mRecyclerView");
                throw null;
            }
            final androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = recyclerView4.getLayoutManager();
            layoutManager.getClass();
            layoutManager.requestSimpleAnimationsInNextLayout();
        }
        callback.onSelectedChanged(this.selectedViewHolder, this.actionState);
        final View mRecyclerView7 = this.recyclerView;
        if (mRecyclerView7 == null) {
            WidgetRenderUtils.throwNotInitialized("mRecyclerView");
            throw null;
        }
        mRecyclerView7.invalidate();
    }
    
    /**
     * The horizontal swipe the held item has made: right (8) or left (4) by the sign of dX, once
     * it is allowed by flags and dX is past half the list width; otherwise 0. No velocity is
     * tracked, so only the distance counts.
     */
    public final int getHorizontalSwipeDirection(RecyclerView.ViewHolder viewHolder, int flags) {
        if ((flags & 12) != 0) {
            int direction = this.dX > 0.0f ? 8 : 4;
            RecyclerView list = this.recyclerView;
            if (list == null) {
                WidgetRenderUtils.throwNotInitialized("mRecyclerView");
                throw null;
            }
            if ((flags & direction) != 0 && Math.abs(this.dX) > list.getWidth() * 0.5f) {
                return direction;
            }
        }
        return 0;
    }

    /** The same for vertical swipes: down (2) or up (1) past half the list height. */
    public final int getVerticalSwipeDirection(RecyclerView.ViewHolder viewHolder, int flags) {
        if ((flags & 3) != 0) {
            int direction = this.dY > 0.0f ? 2 : 1;
            RecyclerView list = this.recyclerView;
            if (list == null) {
                WidgetRenderUtils.throwNotInitialized("mRecyclerView");
                throw null;
            }
            if ((flags & direction) != 0 && Math.abs(this.dY) > list.getHeight() * 0.5f) {
                return direction;
            }
        }
        return 0;
    }

    /**
     * Offset at which to draw the held view: start position plus pointer offset minus where layout
     * now places the view, so the view stays under the finger after the list moves it. Example:
     * selectedStartX 0, dX 40 and left 0 give 40; if layout moved the view to left 100 the offset
     * becomes -60. Y follows dY only when vertical bits 1 or 2 are set in selectedFlags, otherwise
     * the view's current translationY is kept. Requires a held item.
     */
    public final ObjectPair getSelectedDxDy() {
        final float n = this.selectedStartX + this.dX;
        final RecyclerView.ViewHolder selectedViewHolder = this.selectedViewHolder;
        selectedViewHolder.getClass();
        final float n2 = n - selectedViewHolder.itemView.getLeft();
        float n4;
        if ((this.selectedFlags & 0x3) != 0x0) {
            final float n3 = this.selectedStartY + this.dY;
            final RecyclerView.ViewHolder selectedViewHolder2 = this.selectedViewHolder;
            selectedViewHolder2.getClass();
            n4 = n3 - selectedViewHolder2.itemView.getTop();
        }
        else {
            final RecyclerView.ViewHolder selectedViewHolder3 = this.selectedViewHolder;
            selectedViewHolder3.getClass();
            n4 = selectedViewHolder3.itemView.getTranslationY();
        }
        return new ObjectPair(n2, n4);
    }
    
    /**
     * Finds the view under the event in three passes: the held view at its dragged position, then
     * recover animations newest first at their animated positions, then list children from the
     * last index down, shifted by their translations. Returns null if no view contains the point.
     */
    public final View findChildView(final MotionEvent motionEvent) {
        final float x = motionEvent.getX();
        final float y = motionEvent.getY();
        final RecyclerView.ViewHolder selectedViewHolder = this.selectedViewHolder;
        if (selectedViewHolder != null) {
            View view = selectedViewHolder.itemView;
            if (view != null) {
                if (!ComponentHolder.isPointInsideView(view, x, y, this.selectedStartX + this.dX, this.selectedStartY + this.dY)) {
                    view = null;
                }
                if (view != null) {
                    return view;
                }
            }
        }
        final ArrayList recoverAnimations = this.recoverAnimations;
        final ListIterator listIterator = recoverAnimations.listIterator(recoverAnimations.size());
        RecoverAnimation found = null;
        while (listIterator.hasPrevious()) {
            final RecoverAnimation candidate = (RecoverAnimation)listIterator.previous();
            final View itemView2 = candidate.viewHolder.itemView;
            itemView2.getClass();
            // currentX and currentY are the positions onDraw last computed for the animation.
            if (ComponentHolder.isPointInsideView(itemView2, x, y, candidate.currentX, candidate.currentY)) {
                found = candidate;
                break;
            }
        }
        if (found != null) {
            return found.viewHolder.itemView;
        }
        final RecyclerView mRecyclerView = this.recyclerView;
        if (mRecyclerView == null) {
            WidgetRenderUtils.throwNotInitialized("mRecyclerView");
            throw null;
        }
        for (int i = mRecyclerView.getChildCount() - 1; i >= 0; --i) {
            final View child = mRecyclerView.getChildAt(i);
            final float translationX = child.getTranslationX();
            final float translationY = child.getTranslationY();
            if (x >= child.getLeft() + translationX && x <= child.getRight() + translationX && y >= child.getTop() + translationY && y <= child.getBottom() + translationY) {
                return child;
            }
        }
        return null;
    }
    
    /**
     * Only the newest animation for the holder is removed. b can set the canceled flag but never
     * clears it, and an animator that has not ended is cancelled before removal.
     */
    public final void removeRecoverAnimation(final RecyclerView.ViewHolder baseTaskCardPresenter, final boolean b) {
        final ArrayList recoverAnimations = this.recoverAnimations;
        final ListIterator listIterator = recoverAnimations.listIterator(recoverAnimations.size());
        RecoverAnimation previous = null;
        while (listIterator.hasPrevious()) {
            final RecoverAnimation candidate = (RecoverAnimation)listIterator.previous();
            if (ObjectEquality.equalsNullSafe(candidate.viewHolder, baseTaskCardPresenter)) {
                previous = candidate;
                break;
            }
        }
        if (previous != null) {
            previous.isCanceled |= b;
            if (!previous.isEnded) {
                previous.animator.cancel();
            }
            recoverAnimations.remove(previous);
        }
    }
    
    /**
     * n2 is a pointer index into the event. The flag bits in n limit only dY: without bit 1 it
     * cannot go negative (up), and without bit 2 it cannot go positive (down). Example: dY=-15
     * with only bit 2 set becomes 0.
     */
    public static final void updateDxDy(final int n, final int n2, final ItemTouchHelper itemTouchHelper, final MotionEvent motionEvent) {
        itemTouchHelper.dX = motionEvent.getX(n2) - itemTouchHelper.initialTouchX;
        itemTouchHelper.dY = motionEvent.getY(n2) - itemTouchHelper.initialTouchY;
        if ((n & 0x1) == 0x0) {
            itemTouchHelper.dY = Math.max(0.0f, itemTouchHelper.dY);
        }
        if ((n & 0x2) == 0x0) {
            itemTouchHelper.dY = Math.min(0.0f, itemTouchHelper.dY);
        }
    }
    
    /**
     * Acts only when nothing is held, n is 2 and the state is not already 2. It stops while the
     * list is in scroll state 1 (being dragged), so an item is not picked during a user scroll.
     */
    public static final void startDragIfNeeded(final int n, final int n2, final ItemTouchHelper itemTouchHelper, final MotionEvent motionEvent) {
        final ItemTouchCallback callback = itemTouchHelper.callback;
        if (itemTouchHelper.selectedViewHolder == null && n == 2 && itemTouchHelper.actionState != 2) {
            callback.getClass();
            final RecyclerView mRecyclerView = itemTouchHelper.recyclerView;
            if (mRecyclerView == null) {
                WidgetRenderUtils.throwNotInitialized("mRecyclerView");
                throw null;
            }
            if (mRecyclerView.getScrollState() == 1) {
                return;
            }
            RecyclerView.ViewHolder candidate = null;
            if (itemTouchHelper.activePointerId != -1) {
                final RecyclerView mRecyclerView2 = itemTouchHelper.recyclerView;
                if (mRecyclerView2 == null) {
                    WidgetRenderUtils.throwNotInitialized("mRecyclerView");
                    throw null;
                }
                final androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mRecyclerView2.getLayoutManager();
                layoutManager.getClass();
                final int pointerIndex = motionEvent.findPointerIndex(itemTouchHelper.activePointerId);
                final float n3 = motionEvent.getX(pointerIndex) - itemTouchHelper.initialTouchX;
                final float n4 = motionEvent.getY(pointerIndex) - itemTouchHelper.initialTouchY;
                final float abs = Math.abs(n3);
                final float abs2 = Math.abs(n4);
                final float touchSlop = itemTouchHelper.touchSlop;
                // An item is looked up only after movement passes the touch slop on some axis and
                // the larger movement is not along an axis the layout manager scrolls. Example:
                // slop 8, 20 across and 5 down in a vertical list passes, since 20 > 5 and the
                // list cannot scroll horizontally.
                if ((!(abs < touchSlop) || !(abs2 < touchSlop)) && (!(abs > abs2) || !layoutManager.canScrollHorizontally()) && (!(abs2 > abs) || !layoutManager.canScrollVertically())) {
                    final View childView = itemTouchHelper.findChildView(motionEvent);
                    if (childView != null) {
                        final RecyclerView mRecyclerView3 = itemTouchHelper.recyclerView;
                        if (mRecyclerView3 == null) {
                            WidgetRenderUtils.throwNotInitialized("mRecyclerView");
                            throw null;
                        }
                        candidate = mRecyclerView3.getChildViewHolder(childView);
                    }
                }
            }
            if (candidate == null) {
                return;
            }
            final RecyclerView mRecyclerView4 = itemTouchHelper.recyclerView;
            if (mRecyclerView4 == null) {
                WidgetRenderUtils.throwNotInitialized("mRecyclerView");
                throw null;
            }
            // Swipe flags come from bits 8-15; an item with none is never picked.
            final int n5 = (callback.getAbsoluteMovementFlags(mRecyclerView4, candidate) & 0xFF00) >> 8;
            if (n5 == 0) {
                return;
            }
            final float n6 = motionEvent.getX(n2) - itemTouchHelper.initialTouchX;
            final float n7 = motionEvent.getY(n2) - itemTouchHelper.initialTouchY;
            final float abs3 = Math.abs(n6);
            final float abs4 = Math.abs(n7);
            final float touchSlop2 = itemTouchHelper.touchSlop;
            // The dominant direction must be allowed: left needs bit 4, right bit 8, up bit 1,
            // down bit 2. Example: dX=-30 and dY=5 need bit 4.
            if (!(abs3 < touchSlop2) || !(abs4 < touchSlop2)) {
                if (abs3 > abs4) {
                    if (n6 < 0.0f && (n5 & 0x4) == 0x0) {
                        return;
                    }
                    if (n6 > 0.0f && (n5 & 0x8) == 0x0) {
                        return;
                    }
                }
                else {
                    if (n7 < 0.0f && (n5 & 0x1) == 0x0) {
                        return;
                    }
                    if (n7 > 0.0f && (n5 & 0x2) == 0x0) {
                        return;
                    }
                }
                // Offsets restart at zero and the pointer at index 0 becomes the tracked one
                // before the item is selected in state 1.
                itemTouchHelper.dY = 0.0f;
                itemTouchHelper.dX = 0.0f;
                itemTouchHelper.activePointerId = motionEvent.getPointerId(0);
                itemTouchHelper.select(candidate, 1);
            }
        }
    }
    
    /**
     * Adds no spacing around any item.
     */
    @Override
    public final void getItemOffsets(final Rect rect, final View view, final RecyclerView recyclerView, final RecyclerView.State recyclerState) {
        rect.getClass();
        view.getClass();
        recyclerState.getClass();
        rect.setEmpty();
    }
    
    /**
     * Recover animations are drawn first and the held item last, so it appears on top. Each
     * onChildDraw call gets its own canvas save and restore, so transforms from one item do not
     * carry over to the next.
     */
    @Override
    public final void onDraw(final Canvas canvas, final RecyclerView recyclerView, final RecyclerView.State recyclerState) {
        final Float zero = 0.0f;
        canvas.getClass();
        recyclerState.getClass();
        ObjectPair selectedDxDy;
        if (this.selectedViewHolder != null) {
            selectedDxDy = this.getSelectedDxDy();
        }
        else {
            selectedDxDy = new ObjectPair(zero, zero);
        }
        final float floatValue = ((Number)selectedDxDy.first).floatValue();
        final float floatValue2 = ((Number)selectedDxDy.second).floatValue();
        final RecyclerView.ViewHolder selectedViewHolder = this.selectedViewHolder;
        final int actionState = this.actionState;
        final ItemTouchCallback callback = this.callback;
        callback.getClass();
        final ArrayList recoverAnimations = this.recoverAnimations;
        recoverAnimations.getClass();
        final int size = recoverAnimations.size();
        for (int i = 0; i < size; i++) {
            final RecoverAnimation recoverAnimation = (RecoverAnimation)recoverAnimations.get(i);
            final RecyclerView.ViewHolder viewHolder = recoverAnimation.viewHolder;
            // An axis whose start and target match reports the view's current translation;
            // otherwise the position comes from targetX or targetY, the start value and fraction
            // via MathUtils.interpolate.
            if (recoverAnimation.startDx == recoverAnimation.targetX) {
                recoverAnimation.currentX = viewHolder.itemView.getTranslationX();
            }
            else {
                recoverAnimation.currentX = MathUtils.interpolate(recoverAnimation.targetX, recoverAnimation.startDx, recoverAnimation.fraction, recoverAnimation.startDx);
            }
            if (recoverAnimation.startDy == recoverAnimation.targetY) {
                recoverAnimation.currentY = viewHolder.itemView.getTranslationY();
            }
            else {
                recoverAnimation.currentY = MathUtils.interpolate(recoverAnimation.targetY, recoverAnimation.startDy, recoverAnimation.fraction, recoverAnimation.startDy);
            }
            final int save = canvas.save();
            callback.onChildDraw(canvas, recyclerView, recoverAnimation.viewHolder, recoverAnimation.currentX, recoverAnimation.currentY, recoverAnimation.actionState, false);
            canvas.restoreToCount(save);
        }
        if (selectedViewHolder != null) {
            final int save2 = canvas.save();
            // true marks the item the user is currently holding.
            callback.onChildDraw(canvas, recyclerView, selectedViewHolder, floatValue, floatValue2, actionState, true);
            canvas.restoreToCount(save2);
        }
    }
    
    @Override
    public final void onDrawOver(final Canvas canvas, final RecyclerView recyclerView, final RecyclerView.State recyclerState) {
        final Float zero = 0.0f;
        canvas.getClass();
        recyclerState.getClass();
        ObjectPair selectedDxDy;
        if (this.selectedViewHolder != null) {
            selectedDxDy = this.getSelectedDxDy();
        }
        else {
            selectedDxDy = new ObjectPair(zero, zero);
        }
        ((Number)selectedDxDy.first).floatValue();
        ((Number)selectedDxDy.second).floatValue();
        final RecyclerView.ViewHolder selectedViewHolder = this.selectedViewHolder;
        final ItemTouchCallback callback = this.callback;
        callback.getClass();
        final ArrayList recoverAnimations = this.recoverAnimations;
        recoverAnimations.getClass();
        final int size = recoverAnimations.size();
        for (int i = 0; i < size; i++) {
            final RecoverAnimation recoverAnimation = (RecoverAnimation)recoverAnimations.get(i);
            final int save = canvas.save();
            recoverAnimation.viewHolder.getClass();
            canvas.restoreToCount(save);
        }
        if (selectedViewHolder != null) {
            canvas.restoreToCount(canvas.save());
        }
        // Drop animations that have ended and are not waiting for cleanup
        int kept = 0;
        final int n = recoverAnimations.size() - 1;
        // Stable in-place compaction: kept entries shift down in order and the tail is trimmed
        // afterwards. Example: [ended, running, ended awaiting cleanup] leaves [running, ended
        // awaiting cleanup].
        for (int i = 0; i <= n; i++) {
            final Object get = recoverAnimations.get(i);
            ((RecoverAnimation)get).getClass();
            final boolean b = ((RecoverAnimation)get).isEnded && !((RecoverAnimation)get).isPendingCleanup;
            if (!b) {
                if (kept != i) {
                    recoverAnimations.set(kept, get);
                }
                ++kept;
            }
        }
        for (int k = recoverAnimations.size() - 1; k >= kept; --k) {
            recoverAnimations.remove(k);
        }
        // While any animation has not ended, the list is invalidated so another frame gets drawn.
        if (!recoverAnimations.isEmpty()) {
            final int remaining = recoverAnimations.size();
            for (int i = 0; i < remaining; i++) {
                if (!((RecoverAnimation)recoverAnimations.get(i)).isEnded) {
                    recyclerView.invalidate();
                    return;
                }
            }
        }
    }
    
    /**
     * Must be called before the helper handles anything. It stores the list, reads
     * maxSwipeVelocity and the scaled touch slop, registers this object as decoration, touch
     * listener and child-attach listener, and builds the gesture detector from the list's context.
     */
    public final void attachToRecyclerView(final RecyclerView mRecyclerView) {
        this.recyclerView = mRecyclerView;
        final Resources resources = mRecyclerView.getResources();
        resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
        this.maxSwipeVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
        this.touchSlop = ViewConfiguration.get(mRecyclerView.getContext()).getScaledTouchSlop();
        mRecyclerView.addItemDecoration(this);
        final ItemTouchListener onItemTouchListener = this.onItemTouchListener;
        mRecyclerView.addOnItemTouchListener(onItemTouchListener);
        mRecyclerView.addOnChildAttachStateChangeListener(this.childAttachStateListener);
        final View mRecyclerView2 = this.recyclerView;
        if (mRecyclerView2 == null) {
            WidgetRenderUtils.throwNotInitialized("mRecyclerView");
            throw null;
        }
        final Context context = mRecyclerView2.getContext();
        final ItemGestureListener gestureListener = new ItemGestureListener(this);
        this.gestureDetector = new MultiHolder(context, gestureListener);
    }
    
    public static final void moveIfNeeded(final ItemTouchHelper itemTouchHelper, final RecyclerView.ViewHolder baseTaskCardPresenter) {
        final ItemTouchCallback callback = itemTouchHelper.callback;
        final View mRecyclerView = itemTouchHelper.recyclerView;
        if (mRecyclerView == null) {
            WidgetRenderUtils.throwNotInitialized("mRecyclerView");
            throw null;
        }
        // Acts only while dragging (state 2) and when no layout is pending.
        if (!mRecyclerView.isLayoutRequested() && itemTouchHelper.actionState == 2) {
            final int n = (int)(itemTouchHelper.selectedStartX + itemTouchHelper.dX);
            final int n2 = (int)(itemTouchHelper.selectedStartY + itemTouchHelper.dY);
            callback.getClass();
            baseTaskCardPresenter.getClass();
            final View itemView = baseTaskCardPresenter.itemView;
            // Nothing moves until the view is at least half its height or half its width away from
            // its layout spot. Until then, the time is written to CommonUtils.lastSyncMillis at
            // most once every 120 ms.
            if (Math.abs(n2 - itemView.getTop()) < itemView.getHeight() * 0.5f && Math.abs(n - itemView.getLeft()) < itemView.getWidth() * 0.5f) {
                final long uptimeMillis = SystemClock.uptimeMillis();
                if (uptimeMillis - CommonUtils.lastSyncMillis >= 120L) {
                    CommonUtils.lastSyncMillis = uptimeMillis;
                }
                return;
            }
            // Rounded rectangle of the dragged view at its dragged position, plus its center, used
            // for the overlap and distance tests.
            final int roundToInt = MiscUtils.roundToInt(itemTouchHelper.selectedStartX + itemTouchHelper.dX);
            final int roundToInt2 = MiscUtils.roundToInt(itemTouchHelper.selectedStartY + itemTouchHelper.dY);
            final int width = itemView.getWidth();
            final int height = itemView.getHeight();
            final int n3 = width + roundToInt;
            final int n4 = height + roundToInt2;
            final int n5 = (roundToInt + n3) / 2;
            final int n6 = (roundToInt2 + n4) / 2;
            final ArrayList<ObjectPair> list = new ArrayList<ObjectPair>();
            final RecyclerView mRecyclerView2 = itemTouchHelper.recyclerView;
            if (mRecyclerView2 == null) {
                WidgetRenderUtils.throwNotInitialized("mRecyclerView");
                throw null;
            }
            final androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mRecyclerView2.getLayoutManager();
            layoutManager.getClass();
            // Candidates are the other laid-out children whose holders the callback allows
            // dropping over.
            for (int i = 0, childCount = layoutManager.getChildCount(); i < childCount; ++i) {
                final View child = layoutManager.getChildAt(i);
                if (child != null) {
                    if (!child.equals(itemView)) {
                        final RecyclerView mRecyclerView3 = itemTouchHelper.recyclerView;
                        if (mRecyclerView3 == null) {
                            WidgetRenderUtils.throwNotInitialized("mRecyclerView");
                            throw null;
                        }
                        final RecyclerView.ViewHolder target = mRecyclerView3.getChildViewHolder(child);
                        if (target != null) {
                            final RecyclerView mRecyclerView4 = itemTouchHelper.recyclerView;
                            if (mRecyclerView4 == null) {
                                WidgetRenderUtils.throwNotInitialized("mRecyclerView");
                                throw null;
                            }
                            final RecyclerView.ViewHolder selectedViewHolder = itemTouchHelper.selectedViewHolder;
                            selectedViewHolder.getClass();
                            if (callback.canDropOver(mRecyclerView4, selectedViewHolder, target)) {
                                final DragItemBounds itemBounds = ActivityResultContract.getItemBounds(child);
                                list.add(new ObjectPair(target, itemBounds));
                            }
                        }
                    }
                }
            }
            // Overlapping candidates, ordered by squared distance between centers
            final ArrayList<ObjectPair> list2 = new ArrayList<ObjectPair>();
            final ArrayList<Integer> list3 = new ArrayList<Integer>();
            for (final ObjectPair objectPair : list) {
                final DragItemBounds dragItemBounds = (DragItemBounds)objectPair.second;
                // Children whose bounds do not touch the dragged rectangle are skipped.
                if (dragItemBounds.bottom < roundToInt2 || dragItemBounds.top > n4 || dragItemBounds.right < roundToInt || dragItemBounds.left > n3) {
                    continue;
                }
                final int distanceX = Math.abs(n5 - dragItemBounds.centerX);
                final int distanceY = Math.abs(n6 - dragItemBounds.centerY);
                final int n8 = distanceY * distanceY + distanceX * distanceX;
                int n7 = -1;
                final int distanceCount = list3.size();
                // Insertion keeps distances ascending, and an equal distance goes after the
                // existing ones. Example: distances 25 then 9 give the order [9, 25].
                for (int index = 0; index < distanceCount; index++) {
                    if (list3.get(index) > n8) {
                        n7 = index;
                        break;
                    }
                }
                if (n7 == -1) {
                    n7 = list3.size();
                }
                list2.add(n7, objectPair);
                list3.add(n7, n8);
            }
            final ArrayList<RecyclerView.ViewHolder> list4 = new ArrayList<RecyclerView.ViewHolder>(CollectionSizes.capacityFor(list2, 10));
            for (final ObjectPair objectPair : list2) {
                list4.add((RecyclerView.ViewHolder)objectPair.first);
            }
            // With no overlapping candidate, the time is recorded and nothing moves.
            if (list4.isEmpty()) {
                final long uptimeMillis = SystemClock.uptimeMillis();
                if (uptimeMillis - CommonUtils.lastSyncMillis >= 120L) {
                    CommonUtils.lastSyncMillis = uptimeMillis;
                }
                return;
            }
            // Pick the candidate the dragged view has moved furthest past
            int j = -1;
            final DragItemBounds itemBounds2 = ActivityResultContract.getItemBounds(itemView);
            final int width2 = itemView.getWidth();
            final int height2 = itemView.getHeight();
            final int n10 = n + width2;
            final int n11 = height2 + n2;
            // n12 and n13 give how far, and in which direction, the drag has moved from the view's
            // layout spot.
            final int n12 = n - itemBounds2.left;
            final int n13 = n2 - itemBounds2.top;
            RecyclerView.ViewHolder baseTaskCardPresenter2 = null;
            for (final RecyclerView.ViewHolder element : list4) {
                element.getClass();
                final View itemView2 = element.itemView;
                itemView2.getClass();
                final DragItemBounds itemBounds3 = ActivityResultContract.getItemBounds(itemView2);
                final int top = itemBounds3.top;
                final int bottom2 = itemBounds3.bottom;
                final int left = itemBounds3.left;
                final int right = itemBounds3.right;
                int n14;
                // Gap between the candidate's edge and the dragged view's edge on the side it is
                // moving toward; moving right, it is negative once the dragged right edge has
                // passed the candidate's right edge.
                if (n12 > 0) {
                    n14 = right - n10;
                }
                else {
                    n14 = left - n;
                }
                int n15;
                if (n13 > 0) {
                    n15 = bottom2 - n11;
                }
                else {
                    n15 = top - n2;
                }
                // A candidate counts once the dragged edge has passed its matching edge and that
                // edge lies beyond the dragged view's own layout edge. Example: layout top 100,
                // height 50, dragged to 160; a candidate spanning 150-200 gives 200 - 210 = -10,
                // and 200 > 150, so it counts.
                if ((n12 > 0 && n14 < 0 && right > itemBounds2.right)
                        || (n12 < 0 && n14 > 0 && left < itemBounds2.left)
                        || (n13 < 0 && n15 > 0 && top < itemBounds2.top)
                        || (n13 > 0 && n15 < 0 && bottom2 > itemBounds2.bottom)) {
                    // The score is the horizontal gap unless there is no horizontal offset, in
                    // which case the vertical gap is used; the largest absolute score wins, so
                    // ties keep the closer candidate.
                    if (n12 == 0) {
                        n14 = n15;
                    }
                    final int abs = Math.abs(n14);
                    if (abs > j) {
                        j = abs;
                        baseTaskCardPresenter2 = element;
                    }
                }
            }
            if (baseTaskCardPresenter2 != null) {
                // Both holders' adapter positions are read before onMove (RecyclerView's from/to positions); nothing uses them.
                baseTaskCardPresenter.getAbsoluteAdapterPosition();
                baseTaskCardPresenter2.getAbsoluteAdapterPosition();
                final RecyclerView mRecyclerView5 = itemTouchHelper.recyclerView;
                if (mRecyclerView5 == null) {
                    WidgetRenderUtils.throwNotInitialized("mRecyclerView");
                    throw null;
                }
                callback.onMove(mRecyclerView5, baseTaskCardPresenter, baseTaskCardPresenter2);
            }
        }
        else if (itemTouchHelper.actionState == 2) {
            final long uptimeMillis2 = SystemClock.uptimeMillis();
            if (uptimeMillis2 - CommonUtils.lastSyncMillis >= 120L) {
                CommonUtils.lastSyncMillis = uptimeMillis2;
            }
        }
    }
}
