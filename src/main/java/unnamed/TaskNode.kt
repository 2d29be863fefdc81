package unnamed

import java.util.UUID

/**
 * A task of a goal's to-do list as a node of its tree (buildTaskTree, Sequence2): the task, its
 * child nodes (from the task's own children; buildTaskTree also hangs listed tasks under a listed
 * parent), and the rows the list shows for it. ComparatorAdapter kind 5 compares two nodes by entry.
 */
class TaskNode(@JvmField val entry: DetailTaskTree) {
    @JvmField
    val children: MutableList<TaskNode> = entry.children.mapTo(ArrayList()) { TaskNode(it as DetailTaskTree) }

    /** The subtree's counts that a to-do row shows; buildTaskSnapshot keys them by task id. */
    data class Metrics(
        val descendantTaskCount: Int,
        val doneDescendantTaskCount: Int,
        val descendantTaskDepth: Int,
        val taskTreeTotalLoggedTimeInSeconds: Int,
    )

    /** This node and every node below it, each before its own children. */
    fun flatten(): List<TaskNode> = listOf(this) + children.flatMap { it.flatten() }

    fun metrics(): Metrics {
        val below = children.flatMap { it.flatten() }
        return Metrics(
            below.size,
            below.count { it.entry.isDone() },
            depth(),
            entry.totalTime() + below.sumOf { it.entry.totalTime() },
        )
    }

    private fun depth(): Int = children.maxOfOrNull { it.depth() + 1 } ?: 0

    /** Adds the ids of this node and of every node below it. */
    fun collectIds(ids: MutableSet<UUID?>) {
        ids.add(entry.task.id)
        for (child in children) {
            child.collectIds(ids)
        }
    }

    /** Whether this node has a row: not when it lies under a folded or moving task. */
    fun visibility(hiddenIds: Set<UUID?>): Boolean = entry.task.id !in hiddenIds

    /**
     * The rows of this node and of its shown descendants, at level and below. The tree's last row
     * is marked as such; movingId is the task being moved.
     */
    fun toRows(level: Int, visible: Boolean, hiddenIds: Set<UUID?>, metricsById: Map<UUID, Any?>, movingId: UUID?): List<ItemInfo> {
        if (!visible) return emptyList()
        val task = entry.task
        val metrics = metricsById[task.id] as? Metrics ?: metrics()
        val rows = ArrayList<ItemInfo>()
        rows.add(
            ItemInfo(
                entry,
                level,
                metrics.descendantTaskCount,
                metrics.doneDescendantTaskCount,
                metrics.descendantTaskDepth,
                metrics.taskTreeTotalLoggedTimeInSeconds,
                false,
                children.isNotEmpty(),
                task.isFolded == true,
                task.id == movingId,
            ),
        )
        for (child in children) {
            rows.addAll(child.toRows(level + 1, child.visibility(hiddenIds), hiddenIds, metricsById, movingId))
        }
        if (level == 0) {
            rows[rows.size - 1] = rows[rows.size - 1].copy(isLastNodeOfTheTree = true)
        }
        return rows
    }
}
