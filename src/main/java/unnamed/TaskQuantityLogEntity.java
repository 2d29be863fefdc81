package unnamed;

/**
 * One task_quantity_log_table row with the task_action_log_table row its taskActionLogId names, as
 * CoroutineBody kind 16 (TaskQuantityManager.findQuantityWithTask) reads it. A missing action log is
 * kept as null.
 */
public final class TaskQuantityLogEntity {
    public final TaskQuantityLogEntry entry;
    public final TaskActionLogEntity actionLog;

    public TaskQuantityLogEntity(TaskQuantityLogEntry entry, TaskActionLogEntity actionLog) {
        this.entry = entry;
        this.actionLog = actionLog;
    }
}
