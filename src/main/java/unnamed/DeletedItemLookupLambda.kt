/*
 * Suspend function object whose variant picks the action: 0 looks up an entry by String id,
 * deleted ones included; any other value saves a PausedPeriodEntity and returns Unit.
 */
package unnamed

class DeletedItemLookupLambda(
    private val repo: PausedPeriodSyncDao,
    private val variant: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(arg: Any?): Any? {
        return when (variant) {
            // 按 id 查找，包括已删除的条目
            0 -> lookupById(arg as String, repo::getByIdIncludingDeleted)
            else -> {
                repo.save(arg as PausedPeriodEntity)
                Unit
            }
        }
    }
}
