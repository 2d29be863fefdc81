package unnamed

import com.fenlania.relax.domain.model.TaskLoopInfo
import com.fenlania.relax.domain.model.TaskNote
import com.fenlania.relax.domain.model.TaskQuantityInfo

/**
 * Writes a task form's note, loop info and quantity info (SaveTaskFormHandler), each from the
 * stored value (existing) to the form's (desired): a new value is inserted, a changed one updated,
 * a removed one marked deleted. DependencyProvider 22 builds it from the three DAOs and the
 * LocalDataSource whose transaction the handler runs each save in.
 */
class EditorTransactionScope(
    private val notes: RemoteTaskService,
    private val loopInfos: ActivityEventHandler,
    private val quantityInfos: TaskQuantityInfoSyncDao,
    val database: LocalDataSource,
) {
    suspend fun saveNote(existing: TaskNote?, desired: TaskNote?) =
        save(notes, existing, desired, existing?.let(::toEntity), desired?.let(::toEntity))

    suspend fun saveLoopInfo(existing: TaskLoopInfo?, desired: TaskLoopInfo?) =
        save(loopInfos, existing, desired, existing?.let(::toEntity), desired?.let(::toEntity))

    suspend fun saveQuantityInfo(existing: TaskQuantityInfo?, desired: TaskQuantityInfo?) =
        save(quantityInfos, existing, desired, existing?.let(WidgetUtils::toEntity), desired?.let(WidgetUtils::toEntity))

    private suspend fun save(dao: RecordSyncer<*>, existing: Any?, desired: Any?, stored: RouteArgsCodec?, wanted: RouteArgsCodec?) {
        @Suppress("UNCHECKED_CAST")
        val store = dao as RecordSyncer<RouteArgsCodec>
        when {
            existing == desired -> Unit
            stored == null -> store.stampAndStore(wanted!!)
            wanted == null -> store.confirmDeletion(stored)
            else -> store.applyLocal(wanted)
        }
    }

    private fun toEntity(note: TaskNote) =
        TaskNoteEntity(note.userId, note.id, note.taskId, note.createdAt, -1, null, null, false, note.noteText, null)

    // The domain and entity enums name the same constants (TaskUtils.toTaskAggregate maps them back).
    private fun toEntity(info: TaskLoopInfo) = TaskLoopInfoEntity(
        info.userId, info.id, info.taskId, info.createdAt, -1, null, null, false,
        LoopType.valueOf(info.loopType.name), info.weekdayOptionsValue, info.monthDayValue, info.monthDaysRawValue,
        EveryXUnit.valueOf(info.everyXType.name), info.everyXDataValue,
        FrequencyKindEnum.valueOf(info.frequencyType.name), info.frequencyDays, info.frequencyTimes, null,
    )
}
