/*
 * Carries out task-completion actions on a task detail screen. It reaches its context, view model
 * and checkbox binding through OwnerDelegate holders, and acts only while pendingUndo holds a card
 * binding. completeTask checks the held card against the tree's task, builds a RootInfo key for
 * today, asks the TaskTreeViewModel for a command, and submits it with five callbacks.
 * onCheckboxClicked ticks the checkbox, fires the interaction effect, and hands the held slot to a
 * runnable 150 ms later.
 */
package unnamed;

import com.fenlania.relax.utils.InteractionEffectManager;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import java.time.LocalDate;
import java.util.UUID;

public final class TaskDetailDelegate {

    public final OwnerDelegate bindingProvider;
    public final OwnerDelegate contextOwner;
    public final OwnerDelegate dataOwner;
    public final OwnerDelegate repositoryOwner;
    public final OwnerDelegate navigatorOwner;
    /**
     * Its current slot holds a TaskDetailsCardActionBinding. Both methods here read it and return
     * without effect when it is null.
     */
    public final GoalEventsBus pendingUndo;

    public TaskDetailDelegate(OwnerDelegate bindingProvider, OwnerDelegate contextOwner, OwnerDelegate dataOwner,
                              OwnerDelegate repositoryOwner, OwnerDelegate navigatorOwner) {
        this.bindingProvider = bindingProvider;
        this.contextOwner = contextOwner;
        this.dataOwner = dataOwner;
        this.repositoryOwner = repositoryOwner;
        this.navigatorOwner = navigatorOwner;
        this.pendingUndo = new GoalEventsBus();
    }

    public static void completeTask(TaskDetailDelegate delegate, DetailTaskTree tree,
                                            ActionKind2 action, DoneMode doneMode,
                                            WeekStartSnapshot weekStart, FeedbackAnchor listener,
                                            boolean syncImmediately, int flags) {
        LocalDate today = LocalDate.now();
        today.getClass();
        DateMode mode = DateMode.Today;
        // Bits of flags replace arguments with fixed values: 16 forces DoneMode.None, 32 and 64
        // drop the week start and the listener, 128 turns off completion logging, and 256 turns
        // off sync. Example: flags 48 (16 + 32) gives DoneMode.None and no week start, while the
        // listener and sync keep their passed values.
        DoneMode effectiveDoneMode = (flags & 16) != 0 ? DoneMode.None : doneMode;
        WeekStartSnapshot effectiveWeekStart = (flags & 32) != 0 ? null : weekStart;
        FeedbackAnchor effectiveListener = (flags & 64) != 0 ? null : listener;
        boolean logCompletion = ((flags & 128) != 0 ? false : true);
        boolean sync = (flags & 256) != 0 ? false : syncImmediately;
        delegate.getClass();
        GoalEventsBus.Slot queue = delegate.pendingUndo.current;
        if (queue != null) {
            UUID oldId = ((TaskDetailsCardActionBinding) queue.value).taskId;
            UUID newId = tree.task.getId();
            // A held card for another task id or creation time is dropped, so the action never applies
            // to a stale card.
            if (!ObjectEquality.equalsNullSafe(oldId, newId)
                    || ((TaskDetailsCardActionBinding) queue.value).rootCreatedAt != tree.task.getCreatedAt()) {
                queue = null;
            }
            if (queue != null) {
                TaskDetailsCardActionBinding taskDetails = (TaskDetailsCardActionBinding) queue.value;
                // routeGeneration comes from the held card binding, not from the tree. The date is
                // fixed to today with DateMode.Today.
                RootInfo key = new RootInfo(tree.task.getId(), tree.task.getCreatedAt(), taskDetails.routeGeneration, today, mode, effectiveWeekStart);
                // The view model is fetched through dataOwner on each call, so completeTask looks
                // it up once to create the command and again to submit it.
                TaskTreeViewModel viewModel = delegate.getDispatcher();
                TaskDetailsActionToken token = TaskTreeViewModel.Companion.createCommand(viewModel, key, action, effectiveDoneMode,
                        ScreenDestination.TaskDetail);
                // createCommand may return null, in which case nothing is submitted and no
                // callback runs.
                if (token != null) {
                    TaskTreeViewModel vm = delegate.getDispatcher();
                    DispatchLambda onCommitted = new DispatchLambda(delegate, 14, queue);
                    MultiActionFunction onFailed = new MultiActionFunction(3, delegate);
                    TaskCompletedHandler onEvent = new TaskCompletedHandler(sync, delegate, queue);
                    // The cache-appended and sync-enqueued callbacks are null when the listener
                    // was dropped or logging was turned off. The committed, failed and event
                    // callbacks are passed on every submit.
                    DispatchLambda onCacheAppended = effectiveListener != null ? new DispatchLambda(effectiveListener, 15, delegate) : null;
                    DispatchingFunctionReference onSyncEnqueued = logCompletion ? new DispatchingFunctionReference(0, delegate,
                            TaskDetailDelegate.class, "logTaskCompletion", "logTaskCompletion()V", 0, 29) : null;
                    vm.submitCommand(token, new ActionCheck(onCommitted, onFailed, onEvent, onCacheAppended, onSyncEnqueued));
                }
            }
        }
    }

    public final Context getContext() {
        return contextOwner.owner.requireContext();
    }

    public final TaskTreeViewModel getDispatcher() {
        return dataOwner.owner.getTaskTreeViewModel();
    }

    /**
     * Returns at once when no card is held. Otherwise the box is checked immediately and the
     * effect fires. The slot read here is handed to a MultiActionRunnable posted 150 ms later, so
     * a later change to pendingUndo.current does not change which slot that runnable receives.
     */
    public final void onCheckboxClicked(View view) {
        GoalEventsBus bus = pendingUndo;
        GoalEventsBus.Slot queue = bus.current;
        if (queue == null) {
            return;
        }
        GoalItemBinding binding = (GoalItemBinding) bindingProvider.invoke();
        CheckBox cb = binding.checkBox;
        cb.setChecked(true);
        InteractionEffectManager.Companion.getInstance(getContext()).reachCheckTaskThreshold(view);
        cb.postDelayed(new MultiActionRunnable(this, queue, cb, 5), 150L);
    }
}
