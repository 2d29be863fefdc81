package unnamed

import com.fenlania.relax.domain.usecase.task.SaveTaskFormCommand

/*
 * The types SaveTaskFormHandler.runEditorTransaction names (nothing calls it): an editor command run
 * in the terminal transaction, what the run answers and the state resolved from it. The method shows
 * only the calls: the run, the dispatch and the resolution are the command's and its result's own,
 * and no class of the program holds them (SessionItemFilter.loadSession takes an EditorAction and a
 * key with no argument; TaskAppUtilsUncalled's resolveState reads another result set).
 */

/** An editor command: how it runs in the terminal transaction and how the editor scope dispatches it. */
interface EditorTransactionCommand {
    suspend fun runIn(
        runner: SessionItemFilter,
        key: (EditorTransactionCommand) -> Any?,
        block: suspend () -> Any?,
    ): EditorTransactionOutcome

    suspend fun dispatchIn(scope: EditorTransactionScope, readKey: SaveTaskFormCommand): Any?
}

/** What a command's run answers: the state it resolves to. */
interface EditorTransactionOutcome {
    suspend fun resolve(settings: SettingsProvider, io: WrappedValue): TaskAppState?
}

/** The state an editor command leaves. */
interface TaskAppState

/**
 * The call forms runEditorTransaction uses, imported one by one in SaveTaskFormHandler.kt so that no
 * other file sees them.
 */
object EditorTransactionForms {
    /** The run form runEditorTransaction calls (the command's own). */
    suspend fun SessionItemFilter.run(
        command: EditorTransactionCommand,
        key: (EditorTransactionCommand) -> Any?,
        block: suspend () -> Any?,
    ): EditorTransactionOutcome = command.runIn(this, key, block)

    /** The dispatch form runEditorTransaction calls (the command's own). */
    suspend fun EditorTransactionScope.dispatch(command: EditorTransactionCommand, readKey: SaveTaskFormCommand): Any? =
        command.dispatchIn(this, readKey)

    /** The resolution form runEditorTransaction calls (the outcome's own). */
    suspend fun resolveState(outcome: EditorTransactionOutcome, settings: SettingsProvider, io: WrappedValue): TaskAppState? =
        outcome.resolve(settings, io)
}
