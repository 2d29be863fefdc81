/*
 * Holds the date shown as a day heading in the done-goal list.
 */
package com.fenlania.relax.activity.goal_details.fragment_done_goal

import java.time.LocalDate

data class DayTitleData(val localDate: LocalDate)
