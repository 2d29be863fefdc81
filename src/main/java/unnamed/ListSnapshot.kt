package unnamed

/** A copy of a list taken when it is made, so later changes to the source do not show. */
class ListSnapshot(source: List<*>) {
    @JvmField
    val items: List<Any?> = ArrayList(source)
}
