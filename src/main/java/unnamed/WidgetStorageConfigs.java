/*
 * Static table of seven widget storage descriptors, one per widget type, each giving a storage
 * name, an id key prefix, an owner key prefix and a flag. findConfig scans the table for the
 * descriptor whose provider equals the given type and calls throwIllegalState when none is found.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class WidgetStorageConfigs {
    /**
     * The flag is true exactly for the three entries with plural id-list prefixes; GoalDetail and
     * TaskDetail share the app_widgets store and differ by key prefixes.
     */
    public static final List CONFIGS = CollectionsKt.listOf(new WidgetConfig[]{new WidgetConfig(DateAlarmRecord.CheckInTasks, "app_widgets_check_in_tasks", "CHECK_IN_TASK_IDS_", "CHECK_IN_TASK_OWNER_USER_ID_", true), new WidgetConfig(DateAlarmRecord.GoalDetail, "app_widgets", "GOAL_ID_", "GOAL_OWNER_USER_ID_", false), new WidgetConfig(DateAlarmRecord.ProgressTasks, "app_widgets_progress_tasks", "PROGRESS_TASK_IDS_", "PROGRESS_TASK_OWNER_USER_ID_", true), new WidgetConfig(DateAlarmRecord.TaskDetail, "app_widgets", "TASK_ID_", "TASK_OWNER_USER_ID_", false), new WidgetConfig(DateAlarmRecord.TaskProgressTrend, "app_widgets_task_progress_trend", "PROGRESS_TREND_TASK_ID_", "PROGRESS_TREND_OWNER_USER_ID_", false), new WidgetConfig(DateAlarmRecord.TaskTimer, "widget_task_timer_config", "task_timer_task_ids_", "task_timer_owner_user_id_", true), new WidgetConfig(DateAlarmRecord.TaskWeeklyCheckIn, "app_widgets_task_weekly_check_in", "WEEKLY_CHECK_IN_TASK_ID_", "WEEKLY_CHECK_IN_OWNER_USER_ID_", false)});

    public static WidgetConfig findConfig(DateAlarmRecord widgetType) {
        // getClass() rejects a null type with NullPointerException before the scan starts.
        widgetType.getClass();
        Iterator iterator = CONFIGS.iterator();
        Object widgetConfigStorageDescriptor = null;
        boolean matched = false;
        // Exactly one descriptor must match; a second match counts as none.
        while (true) {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                if (((WidgetConfig) next).provider != widgetType) {
                    continue;
                }
                if (!matched) {
                    widgetConfigStorageDescriptor = next;
                    matched = true;
                    continue;
                }
            } else if (matched) {
                break;
            }
            // Reached on a second match or when the list ends with none, so both cases leave null
            // for the error below.
            widgetConfigStorageDescriptor = null;
            break;
        }
        WidgetConfig descriptor = (WidgetConfig) widgetConfigStorageDescriptor;
        if (descriptor != null) {
            return descriptor;
        }
        CoroutineErrors.throwIllegalState(widgetType + " does not own configurable widget storage");
        // This is reached only if throwIllegalState returns instead of throwing.
        return null;
    }
}
