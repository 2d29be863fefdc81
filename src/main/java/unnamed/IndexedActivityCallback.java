package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.fenlania.relax.feature.widget_task_detail_config.WidgetTaskDetailConfigActivity;

import java.util.UUID;

import kotlin.jvm.functions.Function1;

/**
 * The task-detail widget config screen's row tap (kind 5): the tapped task becomes the selected
 * one, or, when it already is, the selection is cleared. Taps apply only while the screen's edit
 * lease is valid and for tasks of the loaded goals.
 */
public final class IndexedActivityCallback implements Function1 {
    public final int kind;
    public final WidgetTaskDetailConfigActivity activity;

    public IndexedActivityCallback(int kind, WidgetTaskDetailConfigActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        UUID taskId = (UUID) obj;
        SessionLease lease = this.activity.selectedTask;
        if (lease != null && this.activity.getController().isLeaseValid(lease)) {
            for (Object group : this.activity.configurations) {
                for (Object task : ((WidgetTaskDetailGroup) group).tasks) {
                    if (ObjectEquality.areEqual(((WidgetTaskDetailFacts) task).widgetId, taskId)) {
                        MutableLiveData selected = this.activity.getViewModel().selectedTaskId;
                        selected.setValue(ObjectEquality.areEqual(selected.getValue(), taskId) ? null : taskId);
                        return UnitValue.INSTANCE;
                    }
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
