/*
 * Each function finds the entry by the request's id, copies it with one field changed and passes
 * the copy to loadEntry; an unknown id returns null.
 */
package unnamed

suspend fun ScheduleRepository.syncTaskEntry(request: ScheduleRule, targetVersion: Int): TaskActionLogEntity? {
  val current = store.findByUuid(request.id) ?: return null
  val updated = current.copy(version = targetVersion)
  return store.loadEntry(updated)
}

suspend fun ScheduleRepository.syncTaskEntryDirtyFlag(request: ScheduleRule, targetVersion: Int): TaskActionLogEntity? {
  val current = store.findByUuid(request.id) ?: return null
  // Request version 3 with target 4 gives dirty false; version 4 or higher gives true.
  val updated = current.copy(dirty = request.version >= targetVersion)
  return store.loadEntry(updated)
}
