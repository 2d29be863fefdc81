package unnamed;

import android.widget.CheckBox;

/**
 * A task action's delayed step, chosen by kind. Kind 5 (TaskDetailDelegate.onCheckboxClicked): the
 * details sheet's check box, ticked at once for a repeating task's check-in or done-at-date, is
 * cleared 150 ms later while the sheet still holds the card it was ticked for (card, captured at
 * click time). A goal's task row does the same with its pending check (MultiTaskRunnable 12 after
 * ViewModelLazy's 150 ms post). Only kind 5 is built; other kinds throw.
 */
public final class MultiActionRunnable implements Runnable {
    public final Object owner;
    public final Object card;
    public final Object view;
    public final int kind;

    public MultiActionRunnable(Object owner, Object card, Object view, int kind) {
        this.owner = owner;
        this.card = card;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5: {
                TaskDetailDelegate delegate = (TaskDetailDelegate) this.owner;
                if (delegate.pendingUndo.completeTask((GoalEventsBus.Slot) this.card)) {
                    ((CheckBox) this.view).setChecked(false);
                }
                return;
            }
            default:
                throw new IllegalStateException("No delayed action for kind " + this.kind);
        }
    }
}
