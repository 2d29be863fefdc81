/*
 * Carries the date shown by one day-title row.
 */
package com.fenlania.relax.activity.completed_goals

import java.time.LocalDate

data class DayTitleData(val localDate: LocalDate)
