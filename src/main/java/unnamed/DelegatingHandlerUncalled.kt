// Kept out of the build (excluded-sources.txt): DelegatingHandler.reduce, the goal board reducer that nothing calls, moved here unchanged.
package unnamed

import android.content.ClipData
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.arch.core.util.Function
import androidx.core.view.ContentInfoCompat
import com.airbnb.lottie.network.FileExtension
import com.google.firebase.analytics.connector.AnalyticsConnector
import java.util.concurrent.CompletableFuture
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import com.fenlania.relax.feature.completed_goals.CompletedGoalsActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Provider
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * reduce keeps no state of its own: it reads the current BoardState from stubBinding, computes a
 * BoardUpdate for one event and writes the update's state back, so each call starts from the state
 * the previous call left.
 */
object DelegatingHandlerUncalled {
    /** Applies [event] to the current board state and keeps the resulting state. */
    fun reduce(event: BoardEvent): BoardUpdate {
        // stubBinding must already hold a BoardState; any other value fails this cast with a
        // ClassCastException before the event is examined, and nothing is written back.
        val state = stubBinding as BoardState
        // The goal id, drag session and generation are taken from the state before the event; the
        // branches below compare events against these values, not against anything the event
        // changes.
        val goalId = state.goalId
        val session = state.dragSession
        val generation = state.generation
        // Opening a goal builds a fresh state instead of copying the old one, keeping only
        // dragCounter and raising the generation by one, so drag session ids keep counting up
        // across goals and replies stamped with the previous generation are later ignored.
        val update: BoardUpdate = when (event) {
            is GoalOpened -> BoardUpdate(
                BoardState(
                    goalId = event.goalId,
                    source = event.source,
                    dateRange = event.dateRange,
                    generation = generation + 1L,
                    dragCounter = state.dragCounter
                )
            )
            is DateRangeChanged -> {
                // A range change only matters with a goal open and a range that differs; it clears
                // the drag, the deferred snapshot and every pending key and action, and bumps the
                // generation, so completions of those dropped actions fail the generation check in
                // ActionCompleted.
                val range = event.dateRange
                if (goalId != null && state.dateRange != range) {
                    BoardUpdate(
                        BoardReducers.refreshRows(
                            state.copy(
                                dateRange = range,
                                selection = state.selection.copy(draggedTaskId = null),
                                generation = generation + 1L,
                                pendingKeys = emptySet(),
                                pendingActions = emptyMap(),
                                dragSession = null,
                                deferredSnapshot = null
                            )
                        )
                    )
                } else {
                    // No goal is open, or the range is the same: the state is returned unchanged.
                    BoardUpdate(state)
                }
            }
            // Closing returns to a default BoardState, again carrying dragCounter forward and
            // bumping the generation so late snapshot and action replies for the closed goal are
            // discarded.
            GoalClosed -> BoardUpdate(BoardState(generation = generation + 1L, dragCounter = state.dragCounter))
            is SnapshotRequested -> BoardRequests.track(state, event.requestId, LoadStatus.Loading)
            is SnapshotLoaded -> {
                val loaded = event.snapshot
                // A snapshot requested under an older generation, for example before opening a
                // goal moved it from 3 to 4, is dropped without changing the state.
                if (event.generation != generation) {
                    BoardUpdate(state)
                } else if (loaded == null) {
                    // A null snapshot is recorded as Missing, while a snapshot for a goal other
                    // than the open one counts as Failure.
                    BoardUpdate(BoardReducers.withLoadStatus(state, LoadStatus.Missing))
                } else if (loaded.goal.id != goalId) {
                    BoardUpdate(BoardReducers.withLoadStatus(state, LoadStatus.Failure))
                } else if (session == null) {
                    // With no drag in progress the snapshot is applied straight away.
                    BoardUpdate(BoardReducers.withSnapshot(state, loaded))
                } else if (loaded.allNodes().any { it.task.id == session.taskId }) {
                    // The dragged task is still there: keep the snapshot until the drag ends
                    BoardUpdate(state.copy(deferredSnapshot = event.snapshot))
                } else {
                    // The dragged task is absent from the new snapshot, so the snapshot is applied
                    // immediately, normalized and the rows rebuilt rather than deferred.
                    BoardUpdate(BoardReducers.refreshRows(BoardReducers.normalize(BoardReducers.withSnapshot(state, loaded))))
                }
            }
            is SnapshotFailed -> BoardRequests.track(state, event.requestId, LoadStatus.Failure)
            is HighlightChanged -> BoardUpdate(
                BoardReducers.refreshRows(state.copy(selection = state.selection.copy(highlighted = event.item)))
            )
            is EditingToggled -> BoardUpdate(
                BoardReducers.refreshRows(state.copy(selection = state.selection.copy(editing = event.enabled)))
            )
            is ViewModeChanged -> BoardUpdate(BoardReducers.refreshRows(state.copy(viewMode = event.mode)))
            is DragStarted -> {
                // The new session id is one more than dragCounter, for example 5 after 4, and
                // initial and current depth both start at the event's depth; starting a drag also
                // discards any snapshot deferred by an earlier one.
                val counter = state.dragCounter + 1L
                val started = DragSession(counter, state.generation, event.taskId, event.depth, event.depth, event.targetDepth)
                BoardUpdate(
                    BoardReducers.refreshRows(
                        state.copy(
                            selection = state.selection.copy(draggedTaskId = event.taskId),
                            dragSession = started,
                            deferredSnapshot = null,
                            dragCounter = counter
                        )
                    )
                )
            }
            is DragMoved -> {
                // Moves count only for the current session: a late move from session 4 after
                // session 5 began leaves the state as it is. Only the current and target depth
                // change; id, generation, task and initial depth are carried over.
                if (session != null && session.sessionId == event.sessionId) {
                    BoardUpdate(
                        state.copy(
                            dragSession = DragSession(
                                session.sessionId,
                                session.generation,
                                session.taskId,
                                session.initialDepth,
                                event.currentDepth,
                                event.targetDepth
                            )
                        )
                    )
                } else {
                    BoardUpdate(state)
                }
            }
            is TaskInserted -> BoardRequests.applyTaskEdit(state, event.task)
            is TaskReplaced -> BoardRequests.applyTaskEdit(state, event.task)
            is DragDropped -> {
                val sessionId = event.sessionId
                var snapshot = state.deferredSnapshot
                // A drop counts only for the session it belongs to; with no session, or a drop
                // from an older one, the state is returned unchanged.
                val active = if (session == null || session.sessionId != sessionId) null else session
                if (active == null) {
                    BoardUpdate(state)
                } else {
                    // The board is rebuilt first, applying a snapshot deferred during the drag if
                    // there is one, and this rebuilt state is what the accepted, unchanged and
                    // rejected outcomes all return.
                    var next = BoardReducers.refreshRows(
                        BoardReducers.normalize(if (snapshot != null) BoardReducers.withSnapshot(state, snapshot) else state)
                    )
                    val preview = event.preview
                    val taskId = preview.taskId
                    val rows = preview.rows
                    val targetDepth = active.targetDepth
                    // The checks below run in order and the first failing one ends the block with
                    // its DropRejected reason; only a drop that passes all of them can become
                    // NoDropChange or DropAccepted.
                    val outcome: Any = run outcome@{
                        // The preview must describe the task this session is dragging.
                        if (taskId != active.taskId) {
                            return@outcome DropRejected(DragFailureReason.MismatchedDragSession)
                        }
                        // Without a deferred snapshot the checks fall back to the state's current
                        // snapshot; with neither, the drop is rejected as MissingSnapshot.
                        if (snapshot == null) {
                            snapshot = state.snapshot
                        }
                        val source = snapshot ?: return@outcome DropRejected(DragFailureReason.MissingSnapshot)
                        val moving = source.find(taskId) ?: return@outcome DropRejected(DragFailureReason.MissingMovingTask)
                        val movingTask = moving.task
                        // index is the moving task's row in the preview as dropped; the rows
                        // around it decide its parent, its neighbours and its section.
                        val index = rows.indexOfFirst { PreviewItems.rowOf(it)?.node?.task?.id == taskId }
                        if (index < 0) {
                            return@outcome DropRejected(DragFailureReason.MissingPreviewPlacement)
                        }
                        // The anchor, the nearest row above with a depth smaller than the target,
                        // is the parent the drop implies: with depths 0, 1, 2 above and a target
                        // of 2 it is the depth-1 row.
                        val anchor = rows.subList(0, index).mapNotNull { PreviewItems.rowOf(it) }
                            .lastOrNull { it.depth < targetDepth }
                        val previousIndex = index - 1
                        val previousRow = rows.getOrNull(previousIndex)?.let { PreviewItems.rowOf(it) }
                        val nextIndex = index + 1
                        val nextRow = rows.getOrNull(nextIndex)?.let { PreviewItems.rowOf(it) }
                        // Rows are deduplicated by task id so a row that is both the anchor and
                        // the previous row is checked only once.
                        val neighbours = (listOfNotNull(anchor) + listOfNotNull(previousRow, nextRow))
                            .distinctBy { it.node.task.id }
                        // The preview must still agree with the snapshot about each neighbour's parent
                        val placementCurrent = neighbours.all { row ->
                            val current = source.find(row.node.task.id)
                            current != null && current.task.parentId == row.node.task.parentId
                        }
                        if (!placementCurrent) {
                            return@outcome DropRejected(DragFailureReason.StalePlacement)
                        }
                        // The anchor must sit exactly one level above the target: a target of 2
                        // needs a depth-1 anchor and a target of 0 needs no anchor, so a gap in
                        // depths is refused.
                        val anchorMatches =
                            if (targetDepth == 0) anchor == null else anchor != null && anchor.depth == targetDepth - 1
                        // Dropping a task under one of its own descendants would make it its own
                        // ancestor, so such an anchor is refused too.
                        val descendantIds = moving.descendants.map { it.task.id }
                        val anchorIsDescendant = descendantIds.contains(anchor?.node?.task?.id)
                        val previousDepth = previousRow?.depth
                        val nextDepth = nextRow?.depth
                        // The adjacent rows bound the target: a first row may only be at 0; a last
                        // row may go from 0 to one level deeper than the previous row; before a
                        // deeper next row it must take that row's depth, for previous 1 and next 2
                        // exactly 2; otherwise, for previous 2 and next 0, any of 0 to 3.
                        val allowedDepths = if (previousDepth == null) {
                            0..0
                        } else if (nextDepth == null) {
                            0..(previousDepth + 1)
                        } else if (nextDepth > previousDepth) {
                            nextDepth..nextDepth
                        } else {
                            nextDepth..(previousDepth + 1)
                        }
                        if (!anchorMatches || anchorIsDescendant || targetDepth !in allowedDepths) {
                            return@outcome DropRejected(DragFailureReason.StalePlacement)
                        }
                        // When the preview reports that nesting is not allowed, any target above 0
                        // is refused with EntitlementRestricted; this runs after the placement
                        // checks, so a stale placement is reported first.
                        if (!preview.canNest && targetDepth > 0) {
                            return@outcome DropRejected(DragFailureReason.EntitlementRestricted)
                        }
                        // The moved subtree must fit under a depth limit of 4: with a
                        // subtreeHeight of 1 the target may be at most 3, and a negative target is
                        // refused as well.
                        val maxDepth = 4 - TaskTrees.subtreeHeight(moving)
                        if (targetDepth < 0 || targetDepth > maxDepth) {
                            return@outcome DropRejected(DragFailureReason.MaximumDepthExceeded)
                        }
                        // Only the first SectionHeader counts; rows before it are above, rows
                        // after it fall under its status, and without a header both flags stay
                        // false.
                        val headerIndex = rows.indexOfFirst { it is SectionHeader }
                        val headerStatus = rows.filterIsInstance<SectionHeader>().firstOrNull()?.section?.status
                        val belowHeader = headerIndex >= 0 && index > headerIndex
                        val aboveHeader = headerIndex >= 0 && index < headerIndex
                        val unchanged = StatusChange.NONE
                        val statusChange = if (belowHeader && headerStatus == ColumnStatus.Done && !moving.isCompleted()) {
                            StatusChange.COMPLETE
                        } else if (belowHeader && headerStatus == ColumnStatus.Quit && !moving.isQuit()) {
                            StatusChange.QUIT
                        } else if (aboveHeader && (moving.isCompleted() || moving.isQuit())) {
                            StatusChange.TODO
                        } else {
                            unchanged
                        }
                        // Order is only planned for drops above the header, or anywhere when there
                        // is no header; a drop into the section under the header gets no reorder
                        // plan.
                        val reorder: ReorderPlan? = if (headerIndex == -1 || index < headerIndex) {
                            // parentId is found the same way as the anchor, null for a top-level
                            // drop, and only rows at exactly the target depth count as previous
                            // and next sibling.
                            val parentId = rows.subList(0, index).mapNotNull { PreviewItems.rowOf(it) }
                                .lastOrNull { it.depth < targetDepth }?.node?.task?.id
                            val previousSiblingId = rows.getOrNull(previousIndex)?.let { PreviewItems.rowOf(it) }
                                ?.takeIf { it.depth == targetDepth }?.node?.task?.id
                            val nextSiblingId = rows.getOrNull(nextIndex)?.let { PreviewItems.rowOf(it) }
                                ?.takeIf { it.depth == targetDepth }?.node?.task?.id
                            // Siblings are the open tasks under that parent in the snapshot,
                            // sorted by the goal's sort mode, or DefaultSortMode when it has none,
                            // together with the preview's sort key and option.
                            val siblings = source.allNodes()
                                .filter { !it.isCompleted() && !it.isQuit() && it.task.parentId == parentId }
                            val sortMode = source.goal.sortMode ?: DefaultSortMode
                            val sortedIds = siblings.sortedWith(TaskComparator(sortMode, preview.sortKey, preview.sortOption))
                                .map { it.task.id }
                            val otherIds = sortedIds.filter { it != movingTask.id }
                            // The task goes after the previous sibling, else at the next sibling,
                            // else at the end: with others a, b, c and previous sibling b,
                            // insertAt is 2, giving a, b, task, c. A sibling missing from the list
                            // yields 0 or -1, which the clamp turns into 0.
                            val insertAt = (if (previousSiblingId != null) {
                                otherIds.indexOf(previousSiblingId) + 1
                            } else if (nextSiblingId != null) {
                                otherIds.indexOf(nextSiblingId)
                            } else {
                                otherIds.size
                            }).coerceIn(0, otherIds.size)
                            val orderedIds = ArrayList(otherIds)
                            orderedIds.add(insertAt, movingTask.id)
                            // A plan is made only when the parent changes or the order differs;
                            // dropping a task back at its own place under the same parent yields
                            // null.
                            if (movingTask.parentId != parentId || sortedIds != orderedIds) {
                                ReorderPlan(
                                    movingTask.goalId,
                                    movingTask.id,
                                    parentId,
                                    orderedIds,
                                    OrderingHelpers.reorderOperations(source, preview.sortOption, preview.sortKey, emptyList())
                                )
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                        // Neither a status change nor a reorder means the drop moved nothing,
                        // which is reported as NoDropChange and not queued.
                        if (statusChange == unchanged && reorder == null) {
                            return@outcome NoDropChange
                        }
                        DropAccepted(TaskMove(taskId, statusChange, preview.date, reorder))
                    }
                    if (outcome is DropAccepted) {
                        val board = next.board
                        // The patch needs the moved task among the rebuilt board's TaskItems; if
                        // the board or that item is missing, the rebuilt state is used unpatched.
                        val taskItems = (board?.layout?.preview?.items ?: emptyList()).filterIsInstance<TaskItem>()
                        val movedItem = taskItems.firstOrNull { it.row.node.task.id == taskId }
                        if (board != null && movedItem != null) {
                            // Show the dropped task and its subtree at the new depth right away
                            val movedRow = movedItem.row
                            // Every board row of the moved subtree shifts by the same depth
                            // change: a task moving from depth 1 to a target of 3 takes its
                            // subtree rows two levels deeper.
                            val subtreeIds = movedRow.node.subtree().mapTo(LinkedHashSet()) { it.task.id }
                            val shifted = taskItems.filter { subtreeIds.contains(it.row.node.task.id) }
                                .map { TaskItem(it.row.copy(depth = it.row.depth + targetDepth - movedRow.depth)) }
                            val merged = ArrayList<PreviewItem>()
                            // The preview order is kept, except that the shifted subtree rows
                            // follow the moving task's row and the preview's own rows for the rest
                            // of that subtree are dropped so they are not listed twice.
                            for (item in rows) {
                                val id = (item as? TaskItem)?.row?.node?.task?.id
                                merged.addAll(
                                    if (id == taskId) listOf(item) + shifted
                                    else if (subtreeIds.contains(id)) emptyList()
                                    else listOf(item)
                                )
                            }
                            // The merged list is reflowed around the moved task and target depth
                            // and every row's dragged flag is cleared; the old layout's preview
                            // status and metrics are carried over.
                            val cleaned = PreviewLayouts.reflow(merged, taskId, targetDepth).items.map { item ->
                                if (item is TaskItem) TaskItem(item.row.copy(isDragged = false)) else item
                            }
                            val layout = board.layout
                            val newLayout = BoardLayout(PreviewList(cleaned, layout.preview.status), layout.metrics)
                            next = next.copy(board = board.copy(layout = newLayout))
                        }
                        // The move is queued under the drop's action key, with the generation from
                        // before the drop and this session's id.
                        BoardReducers.enqueue(next, state.generation, event.actionKey, MoveAction(outcome.move), sessionId)
                    } else if (outcome == NoDropChange) {
                        BoardUpdate(next)
                    } else if (outcome is DropRejected) {
                        // A rejected drop still returns the rebuilt board and carries the reason
                        // as the update's error.
                        BoardUpdate(state = next, error = outcome.reason)
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            is ActionRequested -> BoardReducers.dispatch(state, event.generation, event.action)
            is RowActionConfirmed -> {
                // A confirmation from an older generation is ignored, like the other stale
                // replies.
                if (event.generation != generation) {
                    BoardUpdate(state)
                } else {
                    val rowAction = event.rowAction
                    val resolved = when (rowAction) {
                        is RowOpened -> ResolvedAction(OpenTask(rowAction.taskId))
                        is RowRestored -> ResolvedAction(RestoreTask(rowAction.taskId))
                        is RowQuit -> ResolvedAction(QuitTask(rowAction.taskId))
                        is RowScheduled -> ResolvedAction(ScheduleTask(rowAction.taskId, rowAction.date))
                        is RowCompleted -> {
                            // Without unlimited access, a task with 20 or more completions shows
                            // the limit instead: a count of 19 completes, 20 does not.
                            val action: TaskAction =
                                if (!rowAction.unlimited && rowAction.completedCount >= 20) ShowCompletionLimit(rowAction.taskId)
                                else CompleteTask(rowAction.taskId)
                            ResolvedAction(action)
                        }
                        else -> error("Confirmation and checkbox actions must be handled before direct actions")
                    }
                    // The resolved action goes through the same dispatch as ActionRequested, under
                    // the event's generation.
                    BoardReducers.dispatch(state, event.generation, resolved.action)
                }
            }
            is ActionQueued -> BoardReducers.enqueue(state, event.generation, event.key, event.action, null)
            is ActionCompleted -> {
                val requestGeneration = event.generation
                val result = event.result
                val key = event.key
                val actions = state.pendingActions
                val keys = state.pendingKeys
                // A completion counts only for the current generation and a key still pending; a
                // second completion for the same key finds it already removed and leaves the state
                // unchanged.
                if (requestGeneration == state.generation && keys.contains(key)) {
                    val action = actions[key]
                    val remaining = LinkedHashMap(actions)
                    remaining.remove(key)
                    // The key leaves both pending collections, and needsRefresh is ORed with a
                    // failed move, so once set it is not cleared here.
                    var next = state.copy(
                        pendingKeys = keys - key,
                        pendingActions = remaining.toMap(),
                        needsRefresh = state.needsRefresh || action is MoveAction && result is ActionFailed
                    )
                    // Rebuild once no drag and no move is pending any more
                    if (next.needsRefresh && next.dragSession == null && next.pendingActions.values.none { it is MoveAction }) {
                        next = BoardReducers.refreshRows(next)
                    }
                    // Success yields an effect only for a deletion, while failure always yields an
                    // error effect; both are stamped with the request's generation.
                    if (result == ActionSucceeded) {
                        val effects = if (action is DeletionAction) {
                            listOf(ActionEffect(requestGeneration, DeletionDoneEffect))
                        } else {
                            emptyList()
                        }
                        BoardUpdate(state = next, effects = effects)
                    } else if (result is ActionFailed) {
                        BoardUpdate(state = next, effects = listOf(ActionEffect(requestGeneration, ShowErrorEffect(result.error))))
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                } else {
                    // Stale or unknown completions leave the state unchanged.
                    BoardUpdate(state)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // Every branch that returns, including those that change nothing, writes its state back
        // here; a branch that throws leaves stubBinding as it was.
        stubBinding = update.state
        return update
    }
}
