/*
 * Runs one of four record operations on an untyped entity, chosen by the constructor index.
 */
package unnamed

class EntityCheckTask(private val index: Int, private val records: RecordSyncer) {
  suspend fun check(entity: Any): Any? {
    return when (index) {
      0 -> {
        val status = entity as GoalStatusEntity
        // If no record is found, existing is null, so the check returns false.
        val existing = records.findByUuid(status.entityUuid)
        existing?.title == status.title
      }
      1 -> findByIdString(entity as String, records::getByIdIncludingDeleted)
        2 -> {
          // Returns Unit, not the upsert result.
          records.upsertEntry(entity as GoalEntity)
          Unit
        }
      else -> {
        val existing = records.findByUuid((entity as FocusEntity).entityUuid)
        existing?.title == (entity as FocusEntity).title
      }
    }
  }
}
