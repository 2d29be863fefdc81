package com.fenlania.relax.feature.widgets.today_tasks;

import android.content.Context;

/**
 * AppComponentProvider 8: clears a today-tasks widget store other than its rows (those are
 * WidgetTodayTasksService.dataStore, case 18) and answers whether that worked. Nothing builds case 8
 * (its one caller, ScheduleSupport.runAllChecks, has no caller), and which store it clears is not
 * known, so it says so when run.
 */
public final class TodayTasksWidgetLoader {
    private TodayTasksWidgetLoader() {
    }

    public static boolean load(Context context) {
        throw new UnsupportedOperationException("today tasks widget store");
    }
}
