package unnamed

import com.fenlania.relax.domain.editor.EditorOperationScope
import com.fenlania.relax.domain.port.session.SessionIdentity
import com.fenlania.relax.domain.usecase.task.SaveTaskFormCommand
import com.fenlania.relax.domain.usecase.task.`SaveTaskFormCommand$Create`
import com.fenlania.relax.domain.usecase.task.`SaveTaskFormCommand$Update`

/** The task editor's save: the task-form saver's write, run in the editor transaction of the task. */
object TaskEditorSupport {
    /**
     * The route key is the saved task's id. needNotification is not read here: the command's task
     * already carries it.
     */
    suspend fun save(
        editor: EditorTransactions,
        saver: SaveTaskFormHandler,
        identity: SessionIdentity,
        needNotification: Boolean,
        command: SaveTaskFormCommand,
    ): TaskSaveResult {
        val task = when (command) {
            is `SaveTaskFormCommand$Create` -> command.task
            is `SaveTaskFormCommand$Update` -> command.updatedTask
            else -> return SaveFailed
        }
        val result = editor.execute(
            EditorOperationScope.Task,
            task.id.toString(),
            identity,
            command,
            { true },
        ) { saver.saveTaskForm(command) }
        return when (result) {
            is EditorCompleted -> when ((result.value as SaveTaskFormOutcome).result) {
                is CreatedTaskOutcome, CompletedOutcome -> SaveSucceeded(task.id)
                NoChangeResult -> SaveUnchanged
            }
            // The session ended before the write ran: nothing was written.
            EditorSessionChanged -> SaveSkipped
            EditorUnresolved -> SaveFailed
        }
    }
}
