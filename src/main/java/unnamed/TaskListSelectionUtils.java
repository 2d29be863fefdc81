package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The task-list widget config screens' check marks (check-in tasks, progress tasks, task timer):
 * their goal groups are WidgetConfigGoalItem rows of WidgetProgressTasksConfigTaskItem tasks.
 */
public final class TaskListSelectionUtils {
    private TaskListSelectionUtils() {
    }

    /** The ids of the checked tasks, in list order. */
    public static List checkedIds(List groups) {
        ArrayList ids = new ArrayList();
        for (Object group : groups) {
            for (Object task : ((WidgetConfigGoalItem) group).tasks) {
                WidgetProgressTasksConfigTaskItem item = (WidgetProgressTasksConfigTaskItem) task;
                if (item.selected) {
                    ids.add(item.id);
                }
            }
        }
        return ids;
    }

    /**
     * The ids after a tap on taskId: a checked task is removed, an unchecked one appended. An id in
     * no group leaves the ids as they are (null), so a tap cannot add a task that was not offered.
     */
    public static List toggle(List groups, UUID taskId) {
        boolean offered = false;
        for (Object group : groups) {
            for (Object task : ((WidgetConfigGoalItem) group).tasks) {
                if (ObjectEquality.equalsNullSafe(((WidgetProgressTasksConfigTaskItem) task).id, taskId)) {
                    offered = true;
                }
            }
        }
        if (!offered) {
            return null;
        }
        ArrayList ids = new ArrayList(checkedIds(groups));
        if (!ids.remove(taskId)) {
            ids.add(taskId);
        }
        return ids;
    }

    /** The groups with each task checked exactly when its id is among ids. */
    public static List withChecks(List groups, List ids) {
        ArrayList newGroups = new ArrayList(groups.size());
        for (Object group : groups) {
            WidgetConfigGoalItem goal = (WidgetConfigGoalItem) group;
            ArrayList newTasks = new ArrayList(goal.tasks.size());
            for (Object task : goal.tasks) {
                WidgetProgressTasksConfigTaskItem item = (WidgetProgressTasksConfigTaskItem) task;
                newTasks.add(WidgetProgressTasksConfigTaskItem.copy(item, ids.contains(item.id)));
            }
            newGroups.add(WidgetConfigGoalItem.withTasks(goal, newTasks));
        }
        return newGroups;
    }

    /**
     * The selection cut down to the ids still offered, in the selection's own order (a saved id
     * list or an earlier snapshot), as a snapshot whose items are the offered ids.
     */
    public static ItemsSnapshot filterByIds(IdSelection selection, List allowedIds) {
        List chosen = selection.getNodes();
        ArrayList kept = new ArrayList();
        for (Object id : chosen) {
            if (allowedIds.contains(id) && !kept.contains(id)) {
                kept.add(id);
            }
        }
        return new ItemsSnapshot(kept, allowedIds);
    }
}
