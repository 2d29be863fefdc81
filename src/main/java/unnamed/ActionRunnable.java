/*
 * Runs one of three actions, chosen by kind. Kind 0 links futures: once the task future is done,
 * the fallback future takes on the condition future's outcome. If the task is still pending and
 * the watched future was cancelled, the run state moves from NOT_RUN to CANCELLED and the task is
 * cancelled. Kinds 1 and other values both clear the context's sixth slot and invoke onDismiss. If
 * the condition then returns zero, they open a popup menu, dismissing any popup kept in the
 * context's seventh slot; otherwise they invoke onFallback. Kind 1 builds the menu for an item
 * card and other kinds for a timer view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlania.relax.databinding.TaskCardPopupMenuContentBinding;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object binding;
    public final Object host;
    public final Object condition;
    public final Object onDismiss;
    public final Object onFallback;

    /**
     * The kind selector comes last, and the five objects fill binding, host, condition, onDismiss
     * and onFallback in that order. Each case of run casts them to different types, so callers
     * must pass the types that the chosen kind expects or run fails with a ClassCastException.
     */
    public ActionRunnable(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.binding = obj;
        this.host = obj2;
        this.condition = obj3;
        this.onDismiss = obj4;
        this.onFallback = obj5;
    }

    @Override
    public final void run() {
        int i = this.kind;
        AnchorHorizontalAlign alignRight = AnchorHorizontalAlign.ALIGN_RIGHT;
        TooltipPlacement below = TooltipPlacement.BELOW;
        TaskCardPopupSnapshot taskCardPopupSnapshot = null;
        GoalDetailsTaskCardPopupSnapshot goalDetailsTaskCardPopupSnapshot = null;
        Object obj = this.onFallback;
        Object obj2 = this.onDismiss;
        Object obj3 = this.condition;
        Object obj4 = this.host;
        Object obj5 = this.binding;
        // Any kind other than 0 or 1 takes the timer-view branch in default rather than failing.
        switch (i) {
            case 0: {
                AbstractFuture taskFuture = (TaskFuture) obj5;
                AbstractFuture fallbackBase = (FallbackBase) obj4;
                ListenableFuture listenableFuture = (ListenableFuture) obj3;
                ListenableFuture listenableFuture2 = (ListenableFuture) obj2;
                RunStateReference runStateReference = (RunStateReference) obj;
                // Once the task future has finished, only the forwarding happens; cancellation is
                // considered only while the task is still pending.
                if (taskFuture.isDone()) {
                    fallbackBase.setFuture(listenableFuture);
                } else if (listenableFuture2.isCancelled()) {
                    // static read that makes sure RunStateReference is initialised
                    int counter = RunStateReference.counter;
                    // The compare-and-set cancels at most once, and only while the run state is
                    // still NOT_RUN, so a task that already started is left alone; cancel(false)
                    // does not interrupt it.
                    if (runStateReference.compareAndSet(RunState.NOT_RUN, RunState.CANCELLED)) {
                        taskFuture.cancel(false);
                    }
                }
                return;
            }
            case 1: {
                MoveContext moveContext = (MoveContext) obj5;
                DeferredAction deferredAction = (DeferredAction) obj4;
                DispatchingFunctionReference dispatchingFunctionReference = (DispatchingFunctionReference) obj3;
                DispatchingFunctionReference dispatchingFunctionReference2 = (DispatchingFunctionReference) obj2;
                DeferredAction deferredAction2 = (DeferredAction) obj;
                // The sixth slot is cleared first, whichever branch follows.
                moveContext.sixth = null;
                ItemBinding itemBinding = (ItemBinding) moveContext.second;
                // onDismiss always runs before the check, and its return value is ignored.
                dispatchingFunctionReference2.invoke();
                // The popup opens only when the condition's number equals zero; 0.0f and -0.0f
                // both compare equal here.
                if (((Number) dispatchingFunctionReference.invoke()).floatValue() == 0.0f) {
                    // At most one popup is kept in the seventh slot: the earlier one is dismissed
                    // and the slot cleared before a new one is built.
                    AnchoredPopup anchoredPopup = (AnchoredPopup) moveContext.seventh;
                    if (anchoredPopup != null) {
                        anchoredPopup.dismiss();
                    }
                    moveContext.seventh = null;
                    // Without a scheduled reminder the snapshot stays null, and the skip item
                    // below is hidden.
                    ReminderScheduled reminderScheduled = deferredAction.host.scheduled;
                    if (reminderScheduled != null) {
                        goalDetailsTaskCardPopupSnapshot = reminderScheduled.popupSnapshot;
                    }
                    TaskCardPopupMenuContentBinding popupBinding = TaskCardPopupMenuContentBinding.inflate(LayoutInflater.from(itemBinding.root.getContext()));
                    TextView textView = (TextView) popupBinding.itemSkip;
                    AnchoredPopup anchoredPopup2 = new AnchoredPopup((Window) moveContext.first, Objects.requireNonNull(popupBinding.getRoot()));
                    // 0 is View.VISIBLE and 8 is View.GONE, so the skip item shows only when a
                    // snapshot exists and its extraActionVisible flag is set.
                    textView.setVisibility((goalDetailsTaskCardPopupSnapshot != null && goalDetailsTaskCardPopupSnapshot.extraActionVisible) ? 0 : 8);
                    ((TextView) popupBinding.itemViewGoalDetails).setVisibility(8);
                    ((TextView) popupBinding.itemEdit).setOnClickListener(new TaskPopupClickListener(deferredAction, moveContext, anchoredPopup2, 0));
                    ((TextView) popupBinding.itemStartTimer).setOnClickListener(new TaskPopupClickListener(deferredAction, moveContext, anchoredPopup2, 1));
                    ((TextView) popupBinding.itemAddTimeLog).setOnClickListener(new TaskPopupClickListener(deferredAction, moveContext, anchoredPopup2, 2));
                    // Each listener gets the same action, context and popup plus a distinct
                    // trailing number; the skip and delete listeners take the context before the
                    // action.
                    textView.setOnClickListener(new TaskPopupClickListener(moveContext, deferredAction, anchoredPopup2, 3));
                    ((TextView) popupBinding.itemDelete).setOnClickListener(new TaskPopupClickListener(moveContext, deferredAction, anchoredPopup2, 4));
                    // Shown below the anchor and aligned to its right edge, then stored so that
                    // the next run can dismiss it.
                    anchoredPopup2.showRelativeTo(itemBinding.anchorView, below, alignRight);
                    moveContext.seventh = anchoredPopup2;
                    return;
                }
                // When the condition is not zero, no popup opens and onFallback runs instead.
                deferredAction2.invoke();
                return;
            }
            default: {
                MoveContext moveContext2 = (MoveContext) obj5;
                StateAction stateAction = (StateAction) obj4;
                DispatchingFunctionReference dispatchingFunctionReference3 = (DispatchingFunctionReference) obj3;
                DispatchingFunctionReference dispatchingFunctionReference4 = (DispatchingFunctionReference) obj2;
                StateAction stateAction2 = (StateAction) obj;
                moveContext2.sixth = null;
                // This follows the kind 1 flow, except that the snapshot comes from the state
                // action's owner task and the popup anchors to the timer's button row.
                TimerViewBinding timerViewBinding = (TimerViewBinding) moveContext2.second;
                dispatchingFunctionReference4.invoke();
                if (((Number) dispatchingFunctionReference3.invoke()).floatValue() == 0.0f) {
                    AnchoredPopup anchoredPopup3 = (AnchoredPopup) moveContext2.seventh;
                    if (anchoredPopup3 != null) {
                        anchoredPopup3.dismiss();
                    }
                    moveContext2.seventh = null;
                    Task4 task4 = stateAction.owner.task;
                    if (task4 != null) {
                        taskCardPopupSnapshot = task4.popupSnapshot;
                    }
                    TaskCardPopupMenuContentBinding popupBinding2 = TaskCardPopupMenuContentBinding.inflate(LayoutInflater.from(timerViewBinding.frameContainer.getContext()));
                    TextView textView3 = (TextView) popupBinding2.itemSkip;
                    AnchoredPopup anchoredPopup4 = new AnchoredPopup((Window) moveContext2.first, Objects.requireNonNull(popupBinding2.getRoot()));
                    textView3.setVisibility((taskCardPopupSnapshot != null && taskCardPopupSnapshot.extraActionVisible) ? 0 : 8);
                    ((TextView) popupBinding2.itemViewGoalDetails).setVisibility(8);
                    ((TextView) popupBinding2.itemEdit).setOnClickListener(new TimerPopupClickListener(stateAction, moveContext2, anchoredPopup4, 0));
                    ((TextView) popupBinding2.itemStartTimer).setOnClickListener(new TimerPopupClickListener(stateAction, moveContext2, anchoredPopup4, 1));
                    ((TextView) popupBinding2.itemAddTimeLog).setOnClickListener(new TimerPopupClickListener(stateAction, anchoredPopup4, moveContext2));
                    textView3.setOnClickListener(new TimerPopupClickListener(moveContext2, stateAction, anchoredPopup4, 3));
                    ((TextView) popupBinding2.itemDelete).setOnClickListener(new TimerPopupClickListener(moveContext2, stateAction, anchoredPopup4, 4));
                    anchoredPopup4.showRelativeTo(timerViewBinding.buttonRow, below, alignRight);
                    moveContext2.seventh = anchoredPopup4;
                    return;
                }
                stateAction2.invoke();
                return;
            }
        }
    }
}
