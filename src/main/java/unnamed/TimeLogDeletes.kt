package unnamed

import java.util.UUID

/**
 * Deletes one time log by id, as TaskActionLogDao.deleteByUuid does for quantity logs: the row is
 * looked up first, so an unknown id returns without calling removeEntry. The time-log list's
 * delete runs it (WidgetActionSuspendLambda 12, inside kind 13's transaction).
 */
suspend fun TaskTimeLogSyncDao.deleteByUuid(uuid: UUID) {
    val entity = findByUuid(uuid) as TaskTimeLogEntity? ?: return
    removeEntry(entity)
}
