/*
 * Handles callbacks for the task-progress trend widget configuration activity, with variant
 * choosing the action. Variant 0 takes the argument as a task UUID. If the activity's selected
 * lease is still valid and the UUID appears in the tasks of any configuration, it toggles the view
 * model's selectedTaskId. Any other variant updates the button state and then refreshes the task
 * list. Every path returns UnitValue.INSTANCE.
 */
package unnamed;

import com.fenlania.relax.feature.widget_task_progress_trend_config.WidgetTaskProgressTrendConfigActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class TrendConfigTaskUpdater implements ResultMapper {

    public final int variant;

    public final WidgetTaskProgressTrendConfigActivity activity;

    public TrendConfigTaskUpdater(WidgetTaskProgressTrendConfigActivity widgetTaskProgressTrendConfigActivity, int i) {
        this.variant = i;
        this.activity = widgetTaskProgressTrendConfigActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        WidgetTaskProgressTrendConfigActivity widgetTaskProgressTrendConfigActivity = this.activity;
        UUID uuid = (UUID) obj;
        switch (i) {
            case 0:
                int i2 = WidgetTaskProgressTrendConfigActivity.RESULT_CANCELED;
                uuid.getClass();
                SessionLease sessionLease = widgetTaskProgressTrendConfigActivity.selectedTask;
                // Without a selected lease that the controller still accepts, the call does
                // nothing.
                if (sessionLease != null && widgetTaskProgressTrendConfigActivity.getController().isLeaseValid(sessionLease)) {
                    List list = widgetTaskProgressTrendConfigActivity.configurations;
                    if (list == null || !list.isEmpty()) {
                        // Configurations are scanned in order, and the first task whose id equals
                        // uuid ends the search.
                        Iterator it = list.iterator();
                        loop1: while (it.hasNext()) {
                            ArrayList tasks = ((TaskProgressTrendFacts) it.next()).tasks;
                            if (tasks.isEmpty()) {
                                continue;
                            }
                            int size = tasks.size();
                            int index = 0;
                            Object item;
                            // When a configuration's tasks are used up without a match, continue
                            // loop1 moves on to the next configuration.
                            do {
                                if (index >= size) {
                                    continue loop1;
                                }
                                item = tasks.get(index);
                                index++;
                            } while (!ObjectEquality.equalsNullSafe(((TaskProgressTrendItem) item).id, uuid));
                            // Selecting the already selected task clears the selection.
                            widgetTaskProgressTrendConfigActivity.getViewModel().selectedTaskId.setValue(ObjectEquality.equalsNullSafe((UUID) widgetTaskProgressTrendConfigActivity.getViewModel().selectedTaskId.getValue(), uuid) ? null : uuid);
                            return unitValue;
                        }
                    }
                }
                return unitValue;
            default:
                int i3 = WidgetTaskProgressTrendConfigActivity.RESULT_CANCELED;
                // The button state is refreshed before the task list is reloaded.
                widgetTaskProgressTrendConfigActivity.updateButtonState();
                widgetTaskProgressTrendConfigActivity.refreshTasks();
                return unitValue;
        }
    }
}
