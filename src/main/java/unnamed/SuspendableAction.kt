/*
 * Runs one GoalTaskRelationDao operation on a TaskEntity, chosen by variant, as a suspend lambda.
 */
package unnamed

class SuspendableAction(
    private val service: GoalTaskRelationDao,
    private val request: TaskEntity,
    private val variant: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (variant) {
        0 -> {
            service.updateRecord(request)
            // Variants 0 and 1 return Unit instead of the call's result.
            Unit
        }
        1 -> {
            service.confirmDeletion(request)
            Unit
        }
        2 -> service.stampAndStore(request)
        3 -> service.applyLocal(request)
        else -> service.pullRecord(request)
    }
}
