/*
 * Holds the two flags that drive the today title row's placeholders.
 */
package unnamed

data class TasksOfTodayTitleData(val isEmpty: Boolean, val allDone: Boolean)
