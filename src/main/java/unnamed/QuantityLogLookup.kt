package unnamed

import kotlin.coroutines.Continuation

/**
 * The task quantity log table's suspend blocks that its sync repository takes (ComponentProvider
 * 2): kind 0 looks a quantity log up by its id string; any other kind
 * upserts the quantity log it is handed. The continuation passed at construction is unused
 * (callers pass null).
 */
class QuantityLogLookup(
    private val dao: TaskActionLogDao,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> lookupById(arg as String, dao::findByUuid)
            else -> {
                dao.upsertEntry(arg as TaskQuantityLogEntry)
                Unit
            }
        }
    }
}
