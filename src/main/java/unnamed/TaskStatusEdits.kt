package unnamed

import java.time.LocalDate
import java.time.ZoneId
import java.util.UUID

/*
 * The task-status edits TaskQuantityPortImpl runs inside its transaction, on the task_status_table
 * rows of one task (ids are stored as text, dates as epoch millis).
 */

// A quit task whose quantity fell back below its target is no longer done.
fun TaskSyncController.resetQuantity(taskId: UUID) {
    repository.openHelper.writableDatabase.execSQL(
        "UPDATE task_status_table SET isDone = 0, doneDate = NULL WHERE taskId = ?",
        arrayOf<Any?>(taskId.toString()),
    )
}

// The done date is the start of that day in the device zone. A task with no status row yet gets a
// new, never synced one (serverVersion -1) of its user first.
fun TaskSyncController.markCompleted(taskId: UUID, date: LocalDate) {
    val doneDate = date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
    repository.openHelper.writableDatabase.execSQL(
        "INSERT INTO task_status_table (userId, id, taskId, createdAt, serverVersion, isDone, isQuit) SELECT userId, ?, id, ?, -1, 0, 0 FROM task_table WHERE id = ? AND NOT EXISTS (SELECT 1 FROM task_status_table WHERE taskId = ?)",
        arrayOf<Any?>(UUID.randomUUID().toString(), System.currentTimeMillis(), taskId.toString(), taskId.toString()),
    )
    repository.openHelper.writableDatabase.execSQL(
        "UPDATE task_status_table SET isDone = 1, doneDate = ? WHERE taskId = ?",
        arrayOf<Any?>(doneDate, taskId.toString()),
    )
}

// Runs the change, then marks the task's status rows as changed here so the next upload sends them.
fun TaskSyncController.edit(taskId: UUID, change: () -> Unit) {
    change()
    repository.openHelper.writableDatabase.execSQL(
        "UPDATE task_status_table SET clientVersion = COALESCE(clientVersion, serverVersion) + 1, lastUpdatedAt = ? WHERE taskId = ?",
        arrayOf<Any?>(System.currentTimeMillis(), taskId.toString()),
    )
}
