package unnamed

/**
 * The session events SessionPermissionGate holds for the shown session until a request confirms
 * them (onSessionChanged adds; a session switch clears): the events in arrival order, a copy of
 * them that GateState shows, and the latest one.
 */
class PendingEvents {
    @JvmField val items = LinkedHashSet<Any?>()
    @JvmField var snapshot: Any? = emptySet<Any>()
    @JvmField var latest: Any? = null

    fun add(event: Any?) {
        items.add(event)
        snapshot = LinkedHashSet(items)
        latest = event
    }
}
