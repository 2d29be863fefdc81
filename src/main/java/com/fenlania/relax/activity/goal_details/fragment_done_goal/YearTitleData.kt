/*
 * Holds the calendar year shown as a section header, which also serves as its identity when
 * diffing.
 */
package com.fenlania.relax.activity.goal_details.fragment_done_goal

data class YearTitleData(
    val year: Int
)
