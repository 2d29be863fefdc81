/*
 * Stores the first day of the week in the private "settings" preferences under "week_start" as its
 * DayOfWeek number, and reads back Monday when nothing has been saved yet.
 */
package com.fenlania.relax.utils

import android.content.Context
import java.time.DayOfWeek

object WeekStartUtils {
    fun getCurrentWeekStart(context: Context): DayOfWeek {
        val sharedPref = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
        return DayOfWeek.of(
            sharedPref.getInt(
                "week_start", DayOfWeek.MONDAY.value
            )
        ) ?: DayOfWeek.MONDAY
    }

    fun saveCurrentWeekStart(context: Context, dayOfWeek: DayOfWeek) {
        // Skips the write when the stored day already matches, so repeated saves of the same day
        // cost only a read.
        if (dayOfWeek == getCurrentWeekStart(context)) return

        context.getSharedPreferences(
            "settings", Context.MODE_PRIVATE
        ).edit().putInt("week_start", dayOfWeek.value).apply()
    }
}
