/*
 * Saves a task form by creating a new task or updating an existing one, choosing the path from the
 * command's subtype once a "today" date is known. Creation looks up the goal, places the task
 * after the goal's last order index, marks it synced, then writes the note, loop info and quantity
 * info. Update reloads the stored task, optionally moves it and its quantity entries to another
 * goal, and applies the optional changes. It then reloads the task and compares loop activation
 * before and after the edit to adjust schedule rules or close out a last day. runEditorTransaction
 * is a separate entry point that needs a transaction runner.
 */
package unnamed

import com.fenlania.relax.domain.model.Task
import com.fenlania.relax.domain.usecase.task.SaveTaskFormCommand
import com.fenlania.relax.domain.usecase.task.`SaveTaskFormCommand$Create`
import com.fenlania.relax.domain.usecase.task.`SaveTaskFormCommand$Update`
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.UUID
import unnamed.EditorTransactionForms.dispatch
import unnamed.EditorTransactionForms.resolveState
import unnamed.EditorTransactionForms.run

/** Saves task forms: creates or updates tasks together with their notes, loop info and quantity info. */
public class SaveTaskFormHandler(
    database: LocalDataSource,
    private val repositories: RepositoryBundle,
    private val goalSync: GoalSyncRepository,
    private val localTasks: TaskSyncRepository,
    private val syncTasks: TaskSyncRepository,
    private val editorScope: EditorTransactionScope,
    private val checkIn: CheckInInteractor,
    private val scheduleRepository: ScheduleRepository,
    private val tasks: TaskScheduleFinder,
    private val settings: SettingsProvider,
    private val transactionRunner: SessionItemFilter? = null,
) {
    /**
     * If the command yields no "today" date, neither path runs and nothing is written.
     */
    public suspend fun saveTaskForm(command: SaveTaskFormCommand): SaveTaskFormOutcome {
        val today = command.today()
            ?: return SaveTaskFormOutcome(NoChangeResult, null, null, null, 30)
        return when (command) {
            is `SaveTaskFormCommand$Create` -> {
                val result = createTask(command)
                // Completion is reconciled only when creation actually succeeded and the form
                // carried quantity info. A NoChangeResult skips it.
                val quantityDoneTaskId = if (result is CreatedTaskOutcome &&
                    command.quantityInfo != null
                ) {
                    repositories.plan.reconcileCompletion(command.task.id, today)
                } else {
                    null
                }
                SaveTaskFormOutcome(result, null, quantityDoneTaskId, null, 22)
            }
            is `SaveTaskFormCommand$Update` -> updateTask(command, today)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    public suspend fun createTask(
        command: `SaveTaskFormCommand$Create`,
    ): TaskCreateOutcome {
        // A goal that cannot be fetched ends creation before any write.
        val goal = goalSync.fetchGoalRemote(command.task.goalId) ?: return NoChangeResult
        // The new task goes after the goal's last order index, so [0, 3, 7] gives 8. An empty list
        // gives 1.
        val syncedTask = Task.`copyWith$default`(command.task, null, null, null, null,
            (goal.taskOrderIndexes.lastOrNull() as Int?)?.plus(1) ?: 1, 0x18D,
        )
        // When markSynced returns null, the note, loop info and quantity info are never saved.
        val task = syncTasks.markSynced(syncedTask) ?: return NoChangeResult

        // Each save runs in its own transaction, so a failure in a later save leaves the earlier
        // ones committed.
        editorScope.database.inTransaction {
            // A new task has no existing note, so null is passed as the existing value. The loop
            // info and quantity info saves below follow the same rule.
            editorScope.saveNote(null, command.note)
        }
        editorScope.database.inTransaction {
            editorScope.saveLoopInfo(null, command.loopInfo)
        }
        editorScope.database.inTransaction {
            editorScope.saveQuantityInfo(null, command.quantityInfo)
        }

        // The goal id comes from the task returned by markSynced, not from the command.
        return CreatedTaskOutcome(task.goalId)
    }

    /**
     * Runs [command] through the editor terminal transaction runner and resolves the state it
     * produced. Fails when no transaction runner is configured.
     */
    public suspend fun runEditorTransaction(
        command: EditorTransactionCommand,
        readKey: SaveTaskFormCommand,
    ): TaskAppState? {
        // With no runner, error throws IllegalStateException before anything is dispatched.
        val runner = transactionRunner ?: error("Editor terminal transaction is not configured")
        // The dispatch of the command runs inside the runner's run call, and its result is then
        // turned into a state by resolveState.
        val result = runner.run(command, { it }) {
            editorScope.dispatch(command, readKey)
        }
        return resolveState(result, settings, repositories.io)
    }

    public suspend fun updateTask(
        command: `SaveTaskFormCommand$Update`,
        today: LocalDate,
    ): SaveTaskFormOutcome {
        // The stored client version taken before any change serves as the pre-edit snapshot for
        // completeTaskIfNeeded and for the goal lookup at the end.
        val previousTask = localTasks.findClientVersion(command.previousTask.id)
            ?: return SaveTaskFormOutcome(NoChangeResult, null, null, null, 30)
        // The target goal is only resolved when the task moves to another goal.
        val targetGoal = if (command.previousTask.goalId != command.updatedTask.goalId) {
            goalSync.fetchGoalRemote(command.updatedTask.goalId)
                ?: return SaveTaskFormOutcome(NoChangeResult, null, null, null, 30)
        } else {
            null
        }
        // A moved task is placed after the target goal's last order index, the same way as in
        // createTask.
        val task = if (targetGoal != null) {
            Task.`copyWith$default`(command.updatedTask, null, null, null, null,
                (targetGoal.taskOrderIndexes.lastOrNull() as Int?)?.plus(1) ?: 1, 0x185,
            )
        } else {
            command.updatedTask
        }
        // The task itself is synced before its entries and before the note, loop and quantity
        // changes.
        syncTasks.syncTask(task)
        // A moved task also moves its attached entries to the target goal.
        if (targetGoal != null) {
            // Each quantity entry is re-synced under the updated goal id with order index 0.
            previousTask.getQuantityEntries().forEach { step ->
                syncTasks.syncTask(Task.`copyWith$default`((step as DetailTaskTree).task, null, command.updatedTask.goalId, null, null, 0, 0x989))
            }
        }

        // Each change is applied only when the form includes it, replacing its existing value with
        // the desired one.
        command.note?.let { change ->
            editorScope.database.inTransaction {
                editorScope.saveNote(change.existing, change.desired)
            }
        }
        command.loopInfo?.let { change ->
            editorScope.database.inTransaction {
                editorScope.saveLoopInfo(change.existing, change.desired)
            }
        }
        command.quantityInfo?.let { change ->
            editorScope.database.inTransaction {
                editorScope.saveQuantityInfo(change.existing, change.desired)
            }
        }

        // The task is read again after the saves so that completion logic sees the post-edit loop
        // info and state. A missing task here returns the no-change outcome even though the writes
        // above have already happened.
        val currentTask = localTasks.findClientVersion(command.previousTask.id)
            ?: return SaveTaskFormOutcome(NoChangeResult, null, null, null, 30)
        val completedLastDayTaskId =
            completeTaskIfNeeded(previousTask, currentTask, command.startOfWeek, command.zoneId)
        // Completion is reconciled only when the desired quantity info is non-null. Clearing the
        // quantity info skips it.
        val quantityDoneTaskId = command.quantityInfo?.desired?.let {
            repositories.plan.reconcileCompletion(task.id, today)
        }
        // A task that stayed in its goal reports an empty list of goal ids.
        if (targetGoal == null) {
            return SaveTaskFormOutcome(
                CompletedOutcome,
                completedLastDayTaskId,
                quantityDoneTaskId,
                emptyList<UUID>(),
                4,
            )
        }

        // Old and new goal ids are resolved in that order, and ids that resolve returns null for
        // are dropped.
        val completedGoalIds = listOf(previousTask.task.goalId, task.goalId)
            .mapNotNull { repositories.goalLookup.resolve(it) }
        return SaveTaskFormOutcome(
            CompletedOutcome,
            completedLastDayTaskId,
            quantityDoneTaskId,
            completedGoalIds,
            4,
        )
    }

    /**
     * Only the last-day branch can return a task id. Every other branch returns null.
     */
    public suspend fun completeTaskIfNeeded(
        previous: DetailTaskTree,
        current: DetailTaskTree,
        startOfWeek: DayOfWeek,
        zoneId: String,
    ): UUID? {
        val previousLoopInfo = previous.loopInfo
        // An invalid activation on either side skips the loop follow-up.
        val currentLoopInfo = current.loopInfo
            ?.takeUnless {
                // Missing previous loop info counts as Inactive.
                val previousState = previousLoopInfo?.buildRecurrence() ?: ActivationState.Inactive
                previousState == ActivationState.ActiveInvalid ||
                    it.buildRecurrence() == ActivationState.ActiveInvalid
            }
            ?: return null
        val previousState = previousLoopInfo?.buildRecurrence() ?: ActivationState.Inactive
        val currentState = currentLoopInfo.buildRecurrence()
        // A task that is disabled after the edit gets no follow-up.
        if (!current.isEnabled()) return null

        // From ActiveValid to Inactive, each action day's rule of the previous task is enabled
        // with the previous frequency times.
        if (previous.isEnabled() && previousState == ActivationState.ActiveValid &&
            currentState == ActivationState.Inactive
        ) {
            if (previousLoopInfo != null) {
                val frequencyTimes = previousLoopInfo.frequencyTimes
                (previous.getActionDays() as List<ScheduleEntryHolder>).forEach { day ->
                    val rule = day.rule
                    scheduleRepository.database.inTransaction {
                        scheduleRepository.enableRule(rule, frequencyTimes)
                    }
                }
            }
            return null
        }

        // From Inactive to ActiveValid, only rules that are currently enabled are disabled, using
        // the new frequency times.
        if (previous.isEnabled() && previousState == ActivationState.Inactive &&
            currentState == ActivationState.ActiveValid
        ) {
            val frequencyTimes = currentLoopInfo.frequencyTimes
            (current.getActionDays() as List<ScheduleEntryHolder>).forEach { day ->
                val rule = day.rule
                if (rule.enabled) {
                    scheduleRepository.database.inTransaction {
                        scheduleRepository.disableRule(rule, frequencyTimes)
                    }
                }
            }
            return null
        }

        // The last-day path runs only for a done task that was already disabled before the
        // edit.
        if (previous.isEnabled() || !previous.isDone()) return null
        val taskId = previous.task.id
        // The check-in is cancelled before the done date is checked, so a done task without a done
        // date is still cancelled.
        checkIn.cancel(taskId)
        val startedAt = previous.status?.doneDate ?: return null
        // The status's done date is read as epoch milliseconds and converted to a date in the given
        // zone, so 0 in UTC gives 1970-01-01. An unknown zone id makes ZoneId.of throw.
        val lastDay = Instant.ofEpochMilli(startedAt.toLong())
            .atZone(ZoneId.of(zoneId))
            .toLocalDate()
        // The last day is marked disabled before the scheduled task for that day and week start is
        // resolved.
        scheduleRepository.updateDay(taskId, lastDay) { it.disabled() }
        return tasks.resolveScheduledTask(taskId, lastDay, startOfWeek)
    }
}
