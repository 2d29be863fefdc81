/*
 * Applies a session's conclusion and, for a shielded task, completes the user's journal entry.
 * execute marks the environment as applying, invalidates it, builds the conclusion and puts it in
 * the result holder before awaitReady. After that, an ordinary session with extra data saves its
 * session id. The journal entry is then rewritten with clock times and the conclusion's morning
 * emotions.
 */
package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

class SessionSaveAction(
    private val controller: SessionController,
    private val environment: SessionEnvironment,
    private val identity: SessionIdentity,
    private val extra: SessionExtra?,
    private val params: SaveParams,
    private val handle: SaveHandle,
    private val resultHolder: ConclusionHolder
) {
    suspend fun execute() {
        val shieldedTaskId = params.shieldedTaskId
        val sleepClock = controller.clock
        val journal = controller.journal

        environment.onPhase(SessionPhase.Applying)
        environment.invalidate()

        val conclusion = controller.conclusionMaker.conclude(
            identity.userId,
            extra,
            params.source,
            handle,
            params.shieldedTaskId
        )
        resultHolder.conclusion = conclusion
        // Any session id and journal writes happen only after awaitReady returns.
        awaitReady()

        if (params.source == SessionSource.Ordinary && extra != null) {
            controller.sessionIdSaver.save(SessionIdRecord(identity.userId, extra.key))
        }

        // Without a shielded task id nothing is written to the journal.
        if (shieldedTaskId == null) return

        val prepared = requireNotNull(journal.findByUser(identity.userId))
        // A missing entry makes requireNotNull throw IllegalArgumentException. An entry for
        // another task, or one already processed, makes check throw IllegalStateException. Either
        // way nothing is written.
        check(prepared.taskId == shieldedTaskId && prepared.processedAt == null)

        val saved = ProcessingJournalEntry(
            historyId = prepared.historyId,
            taskId = prepared.taskId,
            putToSleepAt = prepared.putToSleepAt,
            wokeUpAt = sleepClock(),
            processedAt = sleepClock(),
            firstMorningEmotion = conclusion.firstMorningEmotion,
            secondMorningEmotion = conclusion.secondMorningEmotion
        )
        // Writes the completed entry in a write transaction of the journal's database.
        runInDatabase(JournalWrite(journal, 5, saved), journal.database, false, true)
    }
}
