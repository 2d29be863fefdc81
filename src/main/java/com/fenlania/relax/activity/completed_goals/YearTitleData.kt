/*
 * Holds one year header row: the year and the count shown under it.
 */
package com.fenlania.relax.activity.completed_goals

data class YearTitleData(val year: Int, val totalCount: Int)
