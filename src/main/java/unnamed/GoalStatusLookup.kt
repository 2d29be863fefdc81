package unnamed

import kotlin.coroutines.Continuation

/**
 * Suspend blocks over the goal status DAO that its sync repository takes (ComponentProvider 2): kind 0
 * looks a goal status up by its id string (findByUuid); any other kind stores the one it is handed over the stored row
 * (the user-id rewrite), as the paused-period lookup's save does.
 * The continuation passed at construction is unused (callers pass null).
 */
class GoalStatusLookup(
    private val dao: CoroutineMessenger,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(arg: Any?): Any? {
        val store = dao as RecordSyncer<RouteArgsCodec>
        return when (kind) {
            0 -> lookupById(arg as String) { store.findByUuid(it) }
            else -> {
                store.loadEntry(arg as GoalStatusEntity)
                Unit
            }
        }
    }
}
