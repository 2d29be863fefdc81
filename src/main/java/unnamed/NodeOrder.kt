package unnamed

/**
 * Orders two TaskNodes by their tasks (buildTaskTree: kind 0 a node's children, kind 1 the top-level
 * nodes; both use the goal's task comparator). ComparatorAdapter kinds 6 and 7 call it.
 */
class NodeOrder(private val comparator: Comparator<in DetailTaskTree>, private val kind: Int) : (Any?, Any?) -> Int {
    override fun invoke(a: Any?, b: Any?): Int = comparator.compare((a as TaskNode).entry, (b as TaskNode).entry)
}
