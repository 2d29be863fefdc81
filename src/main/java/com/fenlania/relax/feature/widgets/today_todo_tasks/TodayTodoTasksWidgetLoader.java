package com.fenlania.relax.feature.widgets.today_todo_tasks;

import android.content.Context;

/**
 * AppComponentProvider 10: clears a today to-do widget store other than its rows (those are
 * WidgetTodayTodoTasksService.dataStore, case 9) and answers whether that worked. Nothing builds
 * case 10 (its one caller, ScheduleSupport.runAllChecks, has no caller), and which store it clears is
 * not known, so it says so when run.
 */
public final class TodayTodoTasksWidgetLoader {
    private TodayTodoTasksWidgetLoader() {
    }

    public static boolean load(Context context) {
        throw new UnsupportedOperationException("today to-do tasks widget store");
    }
}
