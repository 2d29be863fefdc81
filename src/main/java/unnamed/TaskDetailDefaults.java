/*
 * Exposes the TaskDetail DateAlarmRecord as one shared constant.
 */
package unnamed;

public abstract class TaskDetailDefaults {
    public static final DateAlarmRecord taskDetailScreen;

    static {
        taskDetailScreen = DateAlarmRecord.TaskDetail;
    }
}
