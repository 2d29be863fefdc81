package unnamed

/**
 * One value of RecordSyncer's listed values (kind 1); a list of one empty value counts as no items.
 */
interface ValueEntry {
    fun isEmpty(): Boolean
}
