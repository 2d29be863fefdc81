package unnamed

import java.time.LocalDate
import java.util.UUID

/*
 * The task actions' facts (TaskActionCoordinator.startAction plans them, ChangeApplier checks them
 * again before it writes) and ChangeApplier's handlers, one per group of change kinds. The ports
 * are TaskActionPorts' (DependencyProvider 4): the task store for the tree and its fold flag, the
 * status store for done/todo/quit, the day logs for the dated kinds, the quantity logs for kind 13.
 */

/** A stored task's tree with its ancestors, nearest parent first. */
class TaskActionTree(@JvmField val tree: DetailTaskTree?, @JvmField val ancestors: List<DetailTaskTree>) {
    fun root(): DetailTaskTree? = tree

    fun detailTaskTree(): DetailTaskTree? = tree
}

/** A task's done/quit status as a plan holds it (the stored DueDateInfo). */
class PlannedStatus(
    @JvmField val id: UUID,
    @JvmField val version: Long,
    @JvmField val done: Boolean,
    @JvmField val completedAt: Long?,
    @JvmField val skipped: Boolean,
    @JvmField val skippedAt: Long?,
)

/** One day log of the plan's date (the stored DayLog): its check-ins, times, done and skipped flags. */
class PlannedLog(
    @JvmField val kind: Int,
    @JvmField val start: Long,
    @JvmField val end: Long?,
    @JvmField val id: UUID,
    @JvmField val manual: Boolean,
    @JvmField val paused: Boolean,
)

/**
 * The facts one action is planned on, in TaskActionCanonicalFacts' order: root task id, goal id,
 * root creation time, the target ids, the descendant ids, the ancestor ids, the status of each,
 * the root's day logs at the date, the quantity logs at the date (log id -> owner task id), the
 * quantity-based ancestors, the fold flag and a fingerprint of all of them.
 */
class TaskActionPlan(
    @JvmField val planId: UUID,
    @JvmField val sourceId: UUID,
    @JvmField val revision: Long,
    @JvmField val addedIds: Set<UUID>,
    @JvmField val removedIds: Set<UUID>,
    @JvmField val order: List<UUID>,
    @JvmField val entries: Map<UUID, PlannedStatus?>,
    @JvmField val sessions: List<PlannedLog>,
    @JvmField val attributes: Map<UUID, UUID>,
    @JvmField val tags: Set<UUID>,
    @JvmField val archived: Boolean,
    @JvmField val fingerprint: String,
)

/** The task's stored tree and its ancestors; null when the task is not stored. */
suspend fun TaskSyncRepository.findById(taskId: UUID): TaskActionTree? {
    val tree = findClientVersion(taskId) ?: return null
    val ancestors = ArrayList<DetailTaskTree>()
    var parentId = tree.task.parentTaskId
    while (parentId != null && parentId != taskId && ancestors.none { it.task.id == parentId }) {
        val parent = findClientVersion(parentId) ?: break
        ancestors.add(parent)
        parentId = parent.task.parentTaskId
    }
    return TaskActionTree(tree, ancestors)
}

suspend fun TaskSyncRepository.findSnapshot(taskId: UUID): TaskActionTree? = findById(taskId)

private fun statusOf(node: DetailTaskTree): PlannedStatus? = node.status?.let {
    PlannedStatus(it.id, it.createdAt, it.isDone, it.doneDate, it.isQuit, it.quitDate)
}

/**
 * Plans kind on the stored tree at date. The tree kinds (DeleteTree, MarkTreeDone/Todo/Quit) target
 * the task and its descendants, every other kind the task alone. Day logs count for the dated kinds
 * (CheckIn..ClearAtDate), quantity logs for ClearQuantityLogsAtDate. excluded leaves descendants out.
 */
fun buildTaskPlan(aggregate: TaskActionTree, date: LocalDate, kind: ActionKind2, taskId: UUID, excluded: Set<UUID>?): TaskActionPlan {
    val tree = requireNotNull(aggregate.root())
    val task = tree.task
    val descendants = tree.descendants().filter { excluded == null || it.task.id !in excluded }
    val targets = LinkedHashSet<UUID>()
    targets.add(task.id)
    targets.add(taskId)
    when (kind) {
        ActionKind2.DeleteTree, ActionKind2.MarkTreeDone, ActionKind2.MarkTreeTodo, ActionKind2.MarkTreeQuit ->
            descendants.forEach { targets.add(it.task.id) }
        else -> Unit
    }
    val statuses = LinkedHashMap<UUID, PlannedStatus?>()
    statuses[task.id] = statusOf(tree)
    for (node in descendants) {
        statuses[node.task.id] = statusOf(node)
    }
    for (node in aggregate.ancestors) {
        statuses[node.task.id] = statusOf(node)
    }
    val dated = kind.ordinal in ActionKind2.CheckIn.ordinal..ActionKind2.ClearQuantityLogsAtDate.ordinal
    @Suppress("UNCHECKED_CAST")
    val dayLogs = (tree.rawActionLogs as List<DayLog>).filter { it.date == date }
    val sessions = if (kind.ordinal in ActionKind2.CheckIn.ordinal..ActionKind2.ClearAtDate.ordinal) {
        dayLogs.map { PlannedLog(it.count, it.createdAt, it.updatedAt, it.id, it.done, it.skipped) }
    } else {
        emptyList()
    }
    val quantityOwners = LinkedHashMap<UUID, UUID>()
    if (kind == ActionKind2.ClearQuantityLogsAtDate) {
        val logIds = dayLogs.map { it.id }.toSet()
        @Suppress("UNCHECKED_CAST")
        for (log in tree.quantityLogs as List<com.fenlania.relax.domain.model.TaskQuantityLog>) {
            if (log.taskActionLogId in logIds) {
                quantityOwners[log.id] = task.id
            }
        }
    }
    val quantityAncestors = if (dated) {
        aggregate.ancestors.filter { it.isQuantityBased() }.mapTo(LinkedHashSet()) { it.task.id }
    } else {
        emptySet()
    }
    val descendantIds = descendants.mapTo(LinkedHashSet()) { it.task.id }
    val ancestorIds = aggregate.ancestors.map { it.task.id }
    val folded = task.isFolded() == true
    // The fingerprint names the facts, so equal facts give the same one.
    val fingerprint = UUID.nameUUIDFromBytes(
        listOf(
            task.id, task.goalId, task.createdAt, targets, descendantIds, ancestorIds,
            statuses.map { (id, it) -> listOf(id, it?.id, it?.version, it?.done, it?.completedAt, it?.skipped, it?.skippedAt) },
            sessions.map { listOf(it.kind, it.start, it.end, it.id, it.manual, it.paused) },
            quantityOwners, quantityAncestors, folded,
        ).toString().toByteArray(),
    ).toString()
    return TaskActionPlan(
        task.id, task.goalId, task.createdAt, targets, descendantIds, ancestorIds, statuses, sessions,
        quantityOwners, quantityAncestors, folded, fingerprint,
    )
}

/** ChangeApplier's name for the same planning, on the snapshot it found. */
fun collectFacts(snapshot: TaskActionTree, date: LocalDate, kind: ActionKind2, taskId: UUID, excluded: Set<UUID>?): TaskActionPlan =
    buildTaskPlan(snapshot, date, kind, taskId, excluded)

/** The plan in the form a change carries its facts (as TaskActionMapper.toActionIdentity copies them). */
@Suppress("UNUSED_PARAMETER")
fun adjustFacts(change: ChangeRequest, plan: TaskActionPlan): TaskState2 {
    val statuses = LinkedHashMap<UUID, TaskActionExpectedStatus?>()
    for ((id, it) in plan.entries) {
        statuses[id] = it?.let { TaskActionExpectedStatus(it.id, it.version, it.done, it.completedAt, it.skipped, it.skippedAt) }
    }
    val logs = plan.sessions.map { TaskActionExpectedLog(it.kind, it.start, it.end, it.id, it.manual, it.paused) }
    val known = LinkedHashSet<UUID>()
    known.add(plan.planId)
    known.addAll(plan.attributes.values)
    known.addAll(plan.tags)
    return TaskState2(
        plan.planId, plan.revision, plan.sourceId, plan.addedIds, plan.removedIds, plan.order, statuses, logs,
        plan.attributes, plan.tags, known, plan.archived, plan.fingerprint,
    )
}

/** The stored facts are about another task than the change expected: another root, goal or creation time. */
fun hasStaleFacts(current: TaskState2, expected: TaskState2): Boolean =
    current.rootTaskId != expected.rootTaskId || current.goalId != expected.goalId || current.rootCreatedAt != expected.rootCreatedAt

/**
 * Before a claim is persisted: the claimed task planned again now (through the container the
 * coordinator's facts source holds, ActivityResultOptions 28) gives the facts the claim carries.
 */
suspend fun factsStillValid(claim: TaskActionWork, facts: ActivityResultOptions): Boolean {
    val identity = claim.intent.identity
    val repository = (facts.target as DataGraph).taskRepository()
    val aggregate = repository.findById(identity.taskId) ?: return false
    if (aggregate.root() == null) {
        return false
    }
    val plan = buildTaskPlan(aggregate, identity.clock.date, AppUtils2.toTaskAction(identity.kind), identity.taskId, null)
    val expected = identity.canonicalFacts
    return plan.planId == expected.rootTaskId && plan.fingerprint == expected.revision
}

val TaskActionPorts.recordStore: TaskSyncRepository get() = mutation
val TaskActionPorts.taskWriter: CheckInInteractor get() = statusMutation
val TaskActionPorts.hierarchyWriter: ScheduleRepository get() = actionLogMutation
val TaskActionPorts.restoreStore: TaskQuantityManager get() = quantityLog
val TaskActionPorts.restoreIndex: TaskQuantityPort get() = quantity

/** DeleteTree and SetFolded: the task rows themselves. */
class ActionHandler(private val records: TaskSyncRepository) {
    suspend fun handle(change: ChangeRequest): TaskActionPostCommitEffects {
        when (change.kind) {
            ActionKind2.DeleteTree -> {
                // Descendants go before their parents; the target last.
                for (id in change.facts.descendantIds.reversed()) {
                    records.localDao.cryself(id)
                }
                records.localDao.cryself(change.targetId)
            }
            ActionKind2.SetFolded -> {
                val folded = (change.payload as FoldedPayloadSnapshot).folded
                val task = records.localDao.findTaskEntity(change.targetId)
                if (task != null) {
                    records.localDao.upsertEntry(TaskEntity(task.userId, task.id, task.goalId, task.parentTaskId, task.createdAt, task.serverVersion, task.lastUpdatedAt, task.clientVersion, task.deleted, task.title, task.syncGoalDate, task.startDateString, task.endDateString, task.startTimeMinutes, task.endTimeMinutes, task.orderID, task.needNotification, folded, task.unknownFields))
                }
            }
            else -> throw IllegalArgumentException(change.kind.name)
        }
        return TaskActionPostCommitEffects(null, null, null, 7)
    }
}

/**
 * Done, todo, quit and done-date changes of the targets (the task, or its whole tree for the tree
 * kinds). A change that makes a task done reports the goal when all its top-level tasks are done.
 */
class TaskUpdateHandler(
    private val query: TaskSyncRepository,
    private val writer: CheckInInteractor,
    private val goals: GoalSyncRepository,
    private val relations: TaskRelationLookup,
) {
    suspend fun handle(change: ChangeRequest): TaskActionPostCommitEffects {
        @Suppress("UNCHECKED_CAST")
        val targets = change.facts.taskIds as Set<UUID>
        writer.runner.inTransaction {
            for (id in targets) {
                val status = CloseOpenTimerLogs(writer, id, change.date)
                when (change.kind) {
                    ActionKind2.MarkDone, ActionKind2.MarkTreeDone -> status.completeTimerTask()
                    ActionKind2.MarkTodo, ActionKind2.MarkTreeTodo -> widgetActionSuspendLambda(10, writer, id)
                    ActionKind2.MarkQuit, ActionKind2.MarkTreeQuit -> status.quitTimerTask()
                    ActionKind2.UpdateDoneDate -> status.invoke()
                    else -> throw IllegalArgumentException(change.kind.name)
                }
            }
        }
        val doneGoal = when (change.kind) {
            ActionKind2.MarkDone, ActionKind2.MarkTreeDone -> relations.resolve(change.goalId)
            else -> null
        }
        return TaskActionPostCommitEffects(null, null, listOfNotNull(doneGoal), 3)
    }
}

/** The dated kinds: the task's day log at the change's date. */
class HierarchyHandler(private val writer: ScheduleRepository, private val query: TaskSyncRepository) {
    suspend fun handle(change: ChangeRequest): TaskActionPostCommitEffects {
        when (change.kind) {
            // The masks keep every field but the one changed (TaskActionLogEntity.copy).
            ActionKind2.CheckIn -> writer.updateDay(change.targetId, change.date) {
                TaskActionLogEntity.copy(it, null, 0, null, null, null, false, false, it.checkInTimes + 1, 0x6F1)
            }
            ActionKind2.DoneAtDate -> writer.updateDay(change.targetId, change.date) {
                TaskActionLogEntity.copy(it, null, 0, null, null, null, true, false, 0, 0xCF1)
            }
            ActionKind2.SkipAtDate -> writer.updateDay(change.targetId, change.date) {
                TaskActionLogEntity.copy(it, null, 0, null, null, null, false, true, 0, 0xAF1)
            }
            ActionKind2.UndoSkipAtDate -> writer.updateDay(change.targetId, change.date) {
                TaskActionLogEntity.copy(it, null, 0, null, null, null, false, false, 0, 0xAF1)
            }
            ActionKind2.ClearAtDate -> writer.database.inTransaction {
                for (log in change.facts.entries) {
                    val stored = writer.store.findByUuid((log as TaskActionExpectedLog).id) as TaskActionLogEntity?
                    if (stored != null) {
                        writer.store.removeEntry(stored)
                    }
                }
            }
            else -> throw IllegalArgumentException(change.kind.name)
        }
        // A check-in or done on the last scheduled day of the task's loop: its last-day prompt (as WeekEntryService does).
        val lastDayTaskId = if (change.kind == ActionKind2.CheckIn || change.kind == ActionKind2.DoneAtDate) {
            TaskScheduleFinder(query).resolveScheduledTask(change.targetId, change.date, change.weekStart)
        } else {
            null
        }
        return TaskActionPostCommitEffects(lastDayTaskId, null, null, 6)
    }
}

/** ClearQuantityLogsAtDate: the quantity logs of the task's day log at the date. */
class ScopedHandler(private val logs: TaskQuantityManager, private val quantity: TaskQuantityPort) {
    suspend fun handle(change: ChangeRequest): TaskActionPostCommitEffects {
        if (change.kind != ActionKind2.ClearQuantityLogsAtDate) {
            throw IllegalArgumentException(change.kind.name)
        }
        for (logId in change.facts.quantityLogOwners.keys) {
            logs.quantityRepository.deleteByUuid(logId as UUID)
        }
        return TaskActionPostCommitEffects(null, null, null, 7)
    }
}

/**
 * Kind 4 (ChangeApplier): confirms a written change against the store read again: no task of the tree
 * left for DeleteTree, otherwise the change's effect stored (ParcelUtils2.matchesRule on the new facts).
 */
class TimerPort(private val kind: Int, private val target: Any) {
    @Suppress("UNUSED_PARAMETER")
    suspend fun confirm(change: ChangeRequest, effect: TaskActionPostCommitEffects): Boolean {
        val ports = target as TaskActionPorts
        if (change.kind == ActionKind2.DeleteTree) {
            // As checkDeleteTree reads it: no task of the tree is left.
            return (change.facts.descendantIds + change.targetId).none { ports.query.existsById(it) }
        }
        val snapshot = ports.query.findSnapshot(change.targetId)
        if (snapshot?.detailTaskTree() == null) {
            return false
        }
        val current = adjustFacts(change, collectFacts(snapshot, change.date, change.kind, change.targetId, null))
        return ParcelUtils2.matchesRule(change, current)
    }
}
