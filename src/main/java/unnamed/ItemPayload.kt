/*
 * Header state: done and skipped counts, selected tab index, fold flag.
 */
package unnamed

data class ItemPayload(
    val doneTasksCount: Int,
    val skippedTasksCount: Int,
    val selectedTab: Int,
    val tabFolded: Boolean
)
