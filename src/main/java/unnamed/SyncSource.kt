package unnamed

/**
 * A source of listed values (RecordSyncer holding a list payload): the values, and whether there
 * are none to show.
 */
interface SyncSource {
    fun getItems(): List<*>

    fun hasNoItems(): Boolean
}
