/*
 * Handles a tap on one entry of a task action popup. The action number fixed at construction
 * selects which ActionKind2 operation TaskDetailDelegate.completeTask applies to the task the
 * TaskSnapshot currently holds. Each branch reads the task at click time, not at construction, so
 * the latest snapshot is used. When no task is available the branch makes no call. The popup is
 * dismissed after the click in every branch.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

public final class ActionMenuClickListener implements View.OnClickListener
{
    /**
     * Selects the branch in onClick. Values 0 to 7 have their own cases, and any other value falls
     * to the default, which issues MarkTreeTodo.
     */
    public final int action;
    /**
     * Read on every click. When getTask returns null, no operation runs and only the dismiss
     * happens.
     */
    public final TaskSnapshot taskProvider;
    public final AnchoredPopup dialog;
    /**
     * Passed as the first argument to the static TaskDetailDelegate.completeTask, which receives
     * every operation.
     */
    public final TaskDetailDelegate controller;

    public ActionMenuClickListener(final TaskSnapshot taskProvider, final AnchoredPopup dialog, final TaskDetailDelegate controller, final int action) {
        this.action = action;
        this.taskProvider = taskProvider;
        this.dialog = dialog;
        this.controller = controller;
    }

    @Override
    public final void onClick(final View view) {
        // Every branch keeps the same order: read the task, call completeTask only if it is
        // non-null, then dismiss. The branches differ only in the action kind, done mode, anchor
        // and final number passed.
        switch (this.action) {
            case 0: {
                final DetailTaskTree tree40 = this.taskProvider.getTask();
                if (tree40 != null) {
                    // The clicked view is wrapped in an anchor first. If the view is null,
                    // requireNonNull throws before completeTask, and the dialog is then not
                    // dismissed.
                    TaskDetailDelegate.completeTask(this.controller, tree40, ActionKind2.SkipAtDate, null, null, new SkipAnchor(Objects.requireNonNull(view)), false, 444);
                }
                this.dialog.dismiss();
                return;
            }
            case 1: {
                final DetailTaskTree tree38 = this.taskProvider.getTask();
                if (tree38 != null) {
                    // This delete branch is the only one that builds no anchor from the view and
                    // the only one passing DoneMode.Delete.
                    TaskDetailDelegate.completeTask(this.controller, tree38, ActionKind2.DeleteTree, DoneMode.Delete, null, null, false, 492);
                }
                this.dialog.dismiss();
                return;
            }
            case 2: {
                final DetailTaskTree tree37 = this.taskProvider.getTask();
                if (tree37 != null) {
                    TaskDetailDelegate.completeTask(this.controller, tree37, ActionKind2.UndoSkipAtDate, null, null, new ViewAnchor(Objects.requireNonNull(view)), false, 444);
                }
                this.dialog.dismiss();
                return;
            }
            case 3: {
                final DetailTaskTree tree36 = this.taskProvider.getTask();
                if (tree36 != null) {
                    TaskDetailDelegate.completeTask(this.controller, tree36, ActionKind2.SkipAtDate, null, null, new SkipAnchor(Objects.requireNonNull(view)), false, 444);
                }
                this.dialog.dismiss();
                return;
            }
            case 4: {
                final DetailTaskTree tree35 = this.taskProvider.getTask();
                if (tree35 != null) {
                    TaskDetailDelegate.completeTask(this.controller, tree35, ActionKind2.UndoSkipAtDate, null, null, new ViewAnchor(Objects.requireNonNull(view)), false, 444);
                }
                this.dialog.dismiss();
                return;
            }
            case 5: {
                final DetailTaskTree tree34 = this.taskProvider.getTask();
                if (tree34 != null) {
                    TaskDetailDelegate.completeTask(this.controller, tree34, ActionKind2.MarkTreeDone, DoneMode.DoneIfDescendants, null, new ViewAnchor(Objects.requireNonNull(view)), false, 300);
                }
                this.dialog.dismiss();
                return;
            }
            case 6: {
                final DetailTaskTree tree33 = this.taskProvider.getTask();
                if (tree33 != null) {
                    TaskDetailDelegate.completeTask(this.controller, tree33, ActionKind2.MarkTreeTodo, null, null, new ViewAnchor(Objects.requireNonNull(view)), false, 444);
                }
                this.dialog.dismiss();
                return;
            }
            case 7: {
                final DetailTaskTree tree39 = this.taskProvider.getTask();
                if (tree39 != null) {
                    // Quitting wraps the view in a QuitAnchor, while the skip branches use
                    // SkipAnchor and the rest use ViewAnchor.
                    TaskDetailDelegate.completeTask(this.controller, tree39, ActionKind2.MarkTreeQuit, null, null, new QuitAnchor(Objects.requireNonNull(view)), false, 444);
                }
                this.dialog.dismiss();
                return;
            }
            default: {
                final DetailTaskTree tree32 = this.taskProvider.getTask();
                if (tree32 != null) {
                    // Action numbers outside 0 to 7 make the same call as action 6.
                    TaskDetailDelegate.completeTask(this.controller, tree32, ActionKind2.MarkTreeTodo, null, null, new ViewAnchor(Objects.requireNonNull(view)), false, 444);
                }
                this.dialog.dismiss();
                return;
            }
        }
    }
}
