/*
 * Resolves a string id through findByUuid and upserts goal statuses.
 */
package unnamed

suspend fun CoroutineMessenger.lookupByUuid(id: String) =
  resolveStringId(id, this::findByUuid)

suspend fun CoroutineMessenger.upsertGoalStatus(status: GoalStatusEntity) {
  upsertEntry(status)
}
