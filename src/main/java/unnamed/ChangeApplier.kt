/*
 * Decides whether a requested task change can still be applied and, if so, runs it. persist
 * submits validateAndApply through the mutation gateway under the owner's user id and epoch, and
 * turns gateway results and thrown exceptions into outcomes. validateAndApply compares the stored
 * task tree and freshly collected facts with those the request carries. Only an exact match whose
 * rule is not already satisfied reaches applyChange. applyChange picks a handler by the kind's
 * ordinal, then needs the timer port to confirm the effect before it reports Applied.
 */
package unnamed

import com.fenlania.relax.domain.model.Task
import java.util.concurrent.CancellationException

/**
 * Checks a requested change against the stored task and applies it while the
 * change still matches what is stored.
 */
class ChangeApplier(
    val store: LocalDataSource,
    val gateway: MutationGateway,
    val ports: TaskActionPorts,
    val settings: TaskUpdateSettings,
) {
    /**
     * The first failed check decides the outcome: no tree, then a mismatch in owner, root task,
     * goal or creation time, then stale facts. Only a null outcome reaches applyChange.
     */
    suspend fun validateAndApply(change: ChangeRequest): AppliedChange {
        // With no snapshot for the target, the outcome comes from checkDeleteTree, so a delete
        // whose subtree is already gone counts as satisfied rather than missing.
        val snapshot = ports.query.findSnapshot(change.targetId)
            ?: return resultOf(change, checkDeleteTree(change))
        val confirmation = change.confirmation
        val kind = change.kind
        val expected = change.facts
        val tree = snapshot.detailTaskTree()
        val outcome: ChangeOutcome? = if (tree == null) {
            ChangeOutcome.Missing
        } else {
            val task: Task = tree.task
            if (task.userId == change.owner.userId &&
                task.id == change.rootTaskId &&
                task.goalId == change.goalId &&
                task.createdAt == expected.rootCreatedAt
            ) {
                // Facts are collected again from the snapshot for the request's date and kind,
                // then adjusted for the request, so they can be compared with the facts the
                // request was built on.
                val current = adjustFacts(
                    change,
                    collectFacts(snapshot, change.date, kind, change.targetId, null),
                )
                if (!hasStaleFacts(current, expected)) {
                    // This check runs before the equality check, so a change whose rule already
                    // holds returns AlreadySatisfied even when the facts match exactly.
                    if (ParcelUtils2.matchesRule(change, current)) {
                        ChangeOutcome.AlreadySatisfied
                    } else if (current == expected) {
                        null
                    } else {
                        // Example: a kind at ordinal 9 whose facts differ and report a change
                        // yields Conflict; differing facts with no reported change yield
                        // StaleFacts.
                        when (kind.ordinal) {
                            8, 9, 10, 11, 12 -> if (TaskDiffUtils.hasChanged(current, expected)) {
                                ChangeOutcome.Conflict
                            } else {
                                ChangeOutcome.StaleFacts
                            }
                            13 -> ChangeOutcome.Conflict
                            else -> if (confirmation != Unconfirmed) {
                                ChangeOutcome.StaleConfirmation
                            } else {
                                ChangeOutcome.StaleFacts
                            }
                        }
                    }
                } else if (confirmation != Unconfirmed) {
                    ChangeOutcome.StaleConfirmation
                } else {
                    ChangeOutcome.StaleFacts
                }
            } else {
                ChangeOutcome.StaleTarget
            }
        }
        if (outcome != null) {
            return resultOf(change, outcome)
        }
        return applyChange(change)
    }

    suspend fun persist(change: ChangeRequest): AppliedChange {
        return try {
            // The gateway runs validateAndApply as its operation. A success value is cast to
            // AppliedChange, and a pending result is reported as a stale owner.
            when (val result = gateway.submit(
                owner = OwnerEpoch(
                    change.owner.userId,
                    change.owner.epoch,
                ),
                operation = { validateAndApply(change) },
            )) {
                is RequestSuccess -> result.value as AppliedChange
                RequestPending -> resultOf(change, ChangeOutcome.StaleOwner)
                RequestFailure -> resultOf(change, ChangeOutcome.PersistenceFailure)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            resultOf(change, ChangeOutcome.PersistenceFailure)
        }
    }

    suspend fun applyChange(change: ChangeRequest): AppliedChange {
        val records = ActionHandler(ports.recordStore)
        val query = ports.query
        val updates = TaskUpdateHandler(query, ports.taskWriter, settings.defaults, settings.options)
        val moves = HierarchyHandler(ports.hierarchyWriter, query)
        val restores = ScopedHandler(ports.restoreStore, ports.restoreIndex)
        // The handler is chosen by the position of the change kind.
        val effect: TaskActionPostCommitEffects = when (change.kind.ordinal) {
            // Reordering ActionKind2 changes which handler runs, here and in validateAndApply.
            0, 14 -> records.handle(change)
            1, 2, 3, 4, 5, 6, 7 -> updates.handle(change)
            8, 9, 10, 11, 12 -> moves.handle(change)
            13 -> restores.handle(change)
            else -> throw NoWhenBranchMatchedException()
        }
        // A false confirmation throws instead of returning an outcome, so a caller never receives
        // Applied for an unconfirmed effect.
        val applied = TimerPort(4, ports).confirm(change, effect)
        if (!applied) {
            throw AppStateException()
        }
        // Descendant ids are copied from the request's facts, not read back from the store.
        return AppliedChange(
            change.operationId,
            change.owner,
            change.kind,
            change.targetId,
            change.goalId,
            change.facts.descendantIds,
            ChangeOutcome.Applied,
            effect,
        )
    }

    /**
     * Gives the outcome for a target with no snapshot. Only DeleteTree can succeed here: it is
     * AlreadySatisfied when no descendants are listed or none of them still exist. For ids [a, b]
     * where a is gone and b exists, the loop returns StaleTarget at b.
     */
    suspend fun checkDeleteTree(change: ChangeRequest): ChangeOutcome {
        if (change.kind != ActionKind2.DeleteTree) {
            return ChangeOutcome.Missing
        }
        val descendantIds = change.facts.descendantIds
        if (descendantIds.isEmpty()) {
            return ChangeOutcome.AlreadySatisfied
        }
        for (id in descendantIds) {
            if (ports.query.existsById(id)) {
                return ChangeOutcome.StaleTarget
            }
        }
        return ChangeOutcome.AlreadySatisfied
    }
}
