package unnamed

/** List helpers of the task repositories. */
object CollectionOps {
    /** The ids in their first-seen order, each once. */
    fun <T> normalized(items: List<T>): List<T> = items.distinct()
}
