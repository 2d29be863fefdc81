package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * A task-list-at-date card's long-press menu items that change the task (PopupMenuLongClickListener
 * 3): 0 skips the task at the menu's date, 1 deletes its tree. Both go through the list's
 * CalendarCardActions for the card's current task (currentState, ProviderLambda2 2, gives the card's
 * state); the result is wanted only while the card still shows this menu's task. The menu closes.
 */
public final class TaskCardMenuActionListener implements View.OnClickListener {
    public final CrashReportManager host;
    public final TaskPopupSnapshot item;
    public final Function0 currentState;
    public final AnchoredPopup dialog;
    public final int actionType;

    public TaskCardMenuActionListener(CrashReportManager host, TaskPopupSnapshot item, Function0 currentState, AnchoredPopup dialog, int type) {
        this.host = host;
        this.item = item;
        this.currentState = currentState;
        this.dialog = dialog;
        this.actionType = type;
    }

    @Override
    public final void onClick(View view) {
        TaskListAtDateTaskCardUiModel state = (TaskListAtDateTaskCardUiModel) this.currentState.invoke();
        if (state != null) {
            CalendarCardActions actions = (CalendarCardActions) ((TaskCardCallbacks) this.host.baseDir).taskActions;
            ActionKind2 kind = this.actionType == 0 ? ActionKind2.SkipAtDate : ActionKind2.DeleteTree;
            actions.start(kind, state.eventSourceNode, this.item.date, null, () -> {
                TaskListAtDateTaskCardUiModel shown = (TaskListAtDateTaskCardUiModel) this.currentState.invoke();
                return shown != null && this.item.equals(shown.popupSnapshot);
            });
        }
        this.dialog.dismiss();
    }
}
