/*
 * Swipe handling for RecyclerView cards, with two behaviours chosen by mode and backed by a
 * delegate built in the constructor. Each mode allows left and right swipes on its own card type
 * and refuses drags. onChildDraw does the work during movement: it dismisses any open card popup
 * and moves the card through the delegate. Mode 0 decides on release whether a goal card is
 * completed and settles it; the other mode hands drawing to the helper. onChildDrawOver unbinds
 * the card from its tracker, and onSwiped and onItemSelected do nothing beyond null checks.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlania.relax.feature.completed_goals.CompletedGoalsActivity;

/**
 * Mode 0 handles goal cards with a SlideVelocityTracker. Any other mode handles task cards through
 * a SwipeActionHelper.
 */
public final class SwipeActionCallback2 extends ItemTouchCallback {
    /**
     * Mode 1 builds the SwipeActionHelper delegate and every other value builds a
     * SlideVelocityTracker. The callbacks themselves branch on mode 0 versus every other value.
     */
    public final int mode;
    /**
     * Typed as Object so one field can hold either delegate; each branch casts it back to the type
     * its mode expects.
     */
    public final Object delegate;

    public SwipeActionCallback2(int i, int i2) {
        this.mode = i2;
        switch (i2) {
            case 1:
                this.delegate = new SwipeActionHelper(i, new SwipeCallbacks(2), new RowCallbacks(24), new RowCallbacks(27), new SwipeCallbacks(5));
                return;
            default:
                this.delegate = new SlideVelocityTracker(i);
                return;
        }
    }

    @Override // unnamed.ItemTouchCallback
    public final int getAbsoluteMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder baseTaskCardPresenter) {
        int i = this.mode;
        int i2 = 0;
        recyclerView.getClass();
        baseTaskCardPresenter.getClass();
        // Left and right (4 | 8) in the idle and swipe bytes, no drag directions
        switch (i) {
            case 0:
                // Example: the packed value is 12 + (12 << 8) = 3084, while a holder of the wrong
                // card type gets 0, which allows no movement at all.
                return baseTaskCardPresenter instanceof GoalCardViewHolder ? (0xc | 0) << 0 * 8 | 12 << 1 * 8 | 0 << 2 * 8 : i2;
            default:
                return baseTaskCardPresenter instanceof TaskCardBinder ? (0xc | 0) << 0 * 8 | 12 << 1 * 8 | 0 << 2 * 8 : i2;
        }
    }

    @Override // unnamed.ItemTouchCallback
    public final void onSwiped(RecyclerView.ViewHolder baseTaskCardPresenter) {
        switch (this.mode) {
            case 0:
                baseTaskCardPresenter.getClass();
                return;
            default:
                baseTaskCardPresenter.getClass();
                return;
        }
    }

    @Override // unnamed.ItemTouchCallback
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder baseTaskCardPresenter, float f, float f2, int i, boolean z) {
        Object obj = this.delegate;
        switch (this.mode) {
            case 0:
                SlideVelocityTracker slideVelocityTracker = (SlideVelocityTracker) obj;
                canvas.getClass();
                baseTaskCardPresenter.getClass();
                if (baseTaskCardPresenter instanceof GoalCardViewHolder) {
                    // Any nonzero movement dismisses the goal card's open popup and clears the
                    // reference to it.
                    if (f != 0.0f || f2 != 0.0f) {
                        GoalCardViewHolder goalCardViewHolder = (GoalCardViewHolder) baseTaskCardPresenter;
                        AnchoredPopup popup = goalCardViewHolder.popup;
                        if (popup != null) {
                            popup.dismiss();
                        }
                        goalCardViewHolder.popup = null;
                    }
                    // Action states other than 1 fall back to the default drawing; state 1 splits
                    // into active movement and release.
                    if (i != 1) {
                        super.onChildDraw(canvas, recyclerView, baseTaskCardPresenter, f, f2, i, z);
                    } else if (z) {
                        SwipeRenderer goalCardRenderer = ((GoalCardViewHolder) baseTaskCardPresenter).renderer;
                        float offset = slideVelocityTracker.track(baseTaskCardPresenter, f, goalCardRenderer.contentView.getTranslationX());
                        goalCardRenderer.offsetAnimator.animate(goalCardRenderer.toRenderOffset(offset), new ActionDispatcher5(1, goalCardRenderer, SwipeRenderer.class, "renderOffset", "renderOffset(F)V", 0, 5));
                    } else {
                        GoalCardViewHolder goalCardViewHolder3 = (GoalCardViewHolder) baseTaskCardPresenter;
                        SwipeRenderer goalCardRenderer2 = goalCardViewHolder3.renderer;
                        GoalCardCallbacks goalCardCallbacks = goalCardViewHolder3.callbacks;
                        // On release the tracker classifies the gesture. Ordinal 0 leaves the card
                        // as it is. Ordinal 1 marks the goal completed and settles at the negative
                        // max offset. Ordinal 2 marks it not completed and settles back at 0.
                        int ordinal = slideVelocityTracker.resolveRelease(baseTaskCardPresenter, f, goalCardRenderer2.contentView.getTranslationX()).ordinal();
                        if (ordinal != 0) {
                            ScrollSource scrollSource = ScrollSource.User;
                            if (ordinal != 1) {
                                if (ordinal == 2) {
                                    goalCardCallbacks.updateCompletedGoal(goalCardViewHolder3, false);
                                    goalCardRenderer2.settle(0.0f, scrollSource, null);
                                } else {
                                    CommonUtils5.throwNoWhenBranchMatchedException();
                                }
                            } else {
                                Float pendingVelocity = slideVelocityTracker.pendingVelocity;
                                goalCardCallbacks.updateCompletedGoal(goalCardViewHolder3, true);
                                // The settle target is the negated maxOffset value read at this
                                // moment, and the tracker's pending velocity is passed along,
                                // possibly null.
                                goalCardRenderer2.settle(-((Number) goalCardRenderer2.maxOffset.invoke()).floatValue(), scrollSource, pendingVelocity);
                            }
                        }
                    }
                }
                return;
            default:
                canvas.getClass();
                baseTaskCardPresenter.getClass();
                if (baseTaskCardPresenter instanceof TaskCardBinder) {
                    // For task cards, a swipe dismisses the popup and passes the movement and the
                    // active flag to the delegate's drawSwipe.
                    if (i != 1) {
                        super.onChildDraw(canvas, recyclerView, baseTaskCardPresenter, f, f2, i, z);
                    } else {
                        // The task card keeps its popup in the controller's nativeReportsDir
                        // field. The popup is dismissed and the field cleared before the helper
                        // draws the swipe.
                        CrashReportManager crashReportManager = ((TaskCardBinder) baseTaskCardPresenter).popupController;
                        AnchoredPopup anchoredPopup = (AnchoredPopup) crashReportManager.nativeReportsDir;
                        if (anchoredPopup != null) {
                            anchoredPopup.dismiss();
                        }
                        crashReportManager.nativeReportsDir = null;
                        ((SwipeActionHelper) obj).drawSwipe(baseTaskCardPresenter, f, z);
                    }
                }
                return;
        }
    }

    @Override // unnamed.ItemTouchCallback
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder baseTaskCardPresenter, RecyclerView.ViewHolder baseTaskCardPresenter2) {
        // Reordering is never accepted: every call returns false after the null checks.
        recyclerView.getClass();
        baseTaskCardPresenter.getClass();
        return false;
    }

    @Override // unnamed.ItemTouchCallback
    public final void onItemSelected(RecyclerView.ViewHolder baseTaskCardPresenter) {
        switch (this.mode) {
            case 0:
                baseTaskCardPresenter.getClass();
                return;
            default:
                baseTaskCardPresenter.getClass();
                return;
        }
    }

    @Override // unnamed.ItemTouchCallback
    public final void onChildDrawOver(RecyclerView recyclerView, RecyclerView.ViewHolder baseTaskCardPresenter) {
        switch (this.mode) {
            case 0:
                recyclerView.getClass();
                // A goal card is unbound from the completed-goals activity's state holder tracker,
                // reached through the card's callbacks delegate.
                if (baseTaskCardPresenter instanceof GoalCardViewHolder) {
                    GoalCardViewHolder goalCardViewHolder = (GoalCardViewHolder) baseTaskCardPresenter;
                    GoalCardCallbacks goalCardCallbacks = goalCardViewHolder.callbacks;
                    goalCardCallbacks.getClass();
                    ((CompletedGoalsActivity) goalCardCallbacks.delegate).stateHolder.unbindTracker(goalCardViewHolder);
                }
                return;
            default:
                recyclerView.getClass();
                // Task cards are unbound from the TrackerRegistry held in their state holder's
                // tertiary field.
                if (baseTaskCardPresenter instanceof TaskCardBinder) {
                    TaskCardBinder taskCardBinder = (TaskCardBinder) baseTaskCardPresenter;
                    TaskCardCallbacks stateHolder = taskCardBinder.stateHolder;
                    stateHolder.getClass();
                    ((TrackerRegistry) stateHolder.tertiary).unbindTracker(taskCardBinder);
                }
                return;
        }
    }
}
