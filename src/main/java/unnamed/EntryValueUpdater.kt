/*
 * Reassigns a stored log entry to a task with a new value and clears its deleted flag, returning
 * null when no entry has that id.
 */
package unnamed

import java.util.UUID

class EntryValueUpdater(private val source: SessionSourceStub, private val entryId: UUID, private val taskId: UUID, private val value: Double) {
  suspend fun update(): TaskQuantityLogEntry? {
    val entry = source.records.findByUuid(entryId) ?: return null
    val updated = entry.copy(taskId = taskId, loggedValue = value, deleted = false)
    return source.records.updateEntry(updated)
  }
}
