package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

/**
 * TaskQuantityDataDialogFragment's callbacks, chosen by kind (the twin of the timer data dialog's
 * TimeLogEventHandler). 0 observes the task tree view model's loaded tree: with no task tree the
 * sheet closes, as with the close button. 1 opens the quantity-log editor on a row's log, 2 deletes
 * a row's log through the task tree view model. Every branch returns UnitValue.INSTANCE.
 */
public final class ProviderLambda implements ResultMapper {
    public final TaskQuantityDataDialogFragment fragment;
    public final int kind;

    public ProviderLambda(TaskQuantityDataDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        TaskQuantityDataDialogFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                TaskSnapshot taskSnapshot = (TaskSnapshot) obj;
                DetailTaskTree taskTree = taskSnapshot != null ? taskSnapshot.detailTree() : null;
                if (taskTree == null) {
                    fragment.getQuantityViewModel().reduce(new PeriodCleared());
                }
                return unitValue;
            }
            case 1: {
                openLogEditor(fragment.requireContext(), fragment.getTaskViewModel(), (LogItemContent) obj);
                return unitValue;
            }
            default: {
                deleteLog(fragment.getTaskViewModel(), (LogItemContent) obj);
                return unitValue;
            }
        }
    }

    /** Opens the quantity-log editor on a row's log; nothing happens while no task is loaded (kind 1, and OwnerScreen's rows). */
    public static void openLogEditor(Context context, TaskTreeViewModel taskViewModel, LogItemContent content) {
        TaskSnapshot taskSnapshot = taskViewModel.getCurrentTree();
        DetailTaskTree taskTree = taskSnapshot != null ? taskSnapshot.detailTree() : null;
        if (taskTree == null) {
            return;
        }
        Intent intent = NavigationRouter.createIntentForRoute(context, RouteOrigin.WIDGET,
                new QuantityLogEditorRoute(taskTree.task.getId().toString(), content.log.getId().toString(), null));
        if (intent != null) {
            context.startActivity(intent, null);
        }
    }

    /** Deletes a row's log through the task tree view model (the default kind, and OwnerScreen's rows). */
    public static void deleteLog(TaskTreeViewModel taskViewModel, LogItemContent content) {
        UUID quantityLogId = content.log.getId();
        taskViewModel.createTask(new WidgetActionSuspendLambda(taskViewModel, quantityLogId, null, 21));
    }
}
