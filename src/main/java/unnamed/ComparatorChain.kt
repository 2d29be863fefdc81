package unnamed

/**
 * Sorts the task details rows (TaskTreeViewModel.buildItems): [previous] decides first; its ties fall
 * to this link's key. Kind 9: the newest task first; kind 8: the task id's text (a fixed last
 * tie-break). The two keys are guesses, after the order the goal screens use for tasks of equal
 * orderIndex (DetailTaskTreeComparators: the newest task first).
 */
class ComparatorChain(
    private val kind: Int,
    private val previous: Comparator<in TaskTreeNode>,
) : Comparator<TaskTreeNode> {
    override fun compare(a: TaskTreeNode, b: TaskTreeNode): Int {
        val first = previous.compare(a, b)
        if (first != 0) return first
        val aTask = a.detailTaskTree.task
        val bTask = b.detailTaskTree.task
        return when (kind) {
            9 -> compareValues(bTask.createdAt, aTask.createdAt)
            else -> compareValues(aTask.id.toString(), bTask.id.toString())
        }
    }
}
