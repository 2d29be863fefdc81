package unnamed;

import java.util.List;

/**
 * One task_action_log_table row with the task_quantity_log_table rows whose taskActionLogId is its
 * id, as the relation loaders (GoalTreeLoader.loadTaskActionLogs, GoalTaskRelationDao) build it.
 */
public final class TaskActionLogWithDetails {
    public final TaskActionLogEntity taskActionLog;
    public final List quantityLog;

    public TaskActionLogWithDetails(TaskActionLogEntity taskActionLog, List quantityLog) {
        this.taskActionLog = taskActionLog;
        this.quantityLog = quantityLog;
    }
}
