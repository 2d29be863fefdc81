package unnamed

/**
 * The wall clock SyncCoordinator hands its RemoteReadApplier (ownerNotifier): the time pending rows are first and
 * last seen at, and their retention ages are measured against.
 */
object DefaultOwnerNotifier : () -> Any? {
    override fun invoke(): Any? = System.currentTimeMillis()
}
