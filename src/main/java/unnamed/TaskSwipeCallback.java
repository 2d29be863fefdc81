/*
 * Drives drag-to-reorder and horizontal swipe for task rows in a RecyclerView through
 * ItemTouchHelper callbacks, and keeps the drag's state in pendingSwipe between calls. When
 * movement passes swipeThreshold, onChildDraw starts a drag: it takes the dragged task's deeper
 * rows out of the adapter list and records the start in the host's DragReorderSession and view
 * model. Later draw frames update the horizontal offset whose computeTargetIndex result becomes
 * the target depth. onMove reorders rows through the session, and clearView ends the drag,
 * restores depths, checks the new place against the task tree, and then either commits a TaskMove
 * or ends the preview. onSelectedChanged and the draw and move paths share each holder's
 * MoveContext, whose delayed action and popup are cancelled once the row moves.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlania.relax.domain.model.Task;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

/**
 * Tracks one drag at a time. activeHolder is set only while a TaskViewHolder is in the drag state.
 * pendingSwipe is non-null from the draw frame that starts a session until clearView resets it for
 * a TaskViewHolder.
 */
public final class TaskSwipeCallback extends ItemTouchCallback {

    /**
     * Supplies the first argument of LevelRules.allowedRange in createSwipeRange. It is invoked
     * again on every call, so a changed value applies to the next range computed.
     */
    public final Function0 maxWidth;
    /**
     * Passed as the last argument of LevelRules.allowedRange in createSwipeRange. clearView fills
     * that same slot from viewModel.isManualSort().
     */
    public final Function0 isSnapEnabled;
    /**
     * Maps an adapter position to the StatusEvent shown there. createSwipeRange and the drag-start
     * scan in onChildDraw treat a null or non-Task4 result as no task row. That either ends the
     * scan or yields a null range or a null neighbour.
     */
    public final CollectionLookupFunction itemAt;
    /**
     * Maps a task UUID to its position, or null. onMove prefers it over the holders' own positions
     * and falls back to holder.position() or target.position() when it returns null.
     */
    public final CollectionLookupFunction positionOf;

    /**
     * Draws the horizontal swipe state. onChildDraw hands it the holder, dX and isCurrentlyActive
     * for ACTION_STATE_SWIPE frames and skips all drag logic in that case.
     */
    public final SwipeActionHelper swipeActions;
    /**
     * Pixel distance, on either axis, that a drag must exceed before onChildDraw starts a session.
     * It stays a float: at density 2.0 it is 10 * 2.0 + 0.5 = 20.5 px.
     */
    public final float swipeThreshold;
    /**
     * Returned by getScrollLimit and truncated to whole pixels. Density 2.0 gives (int) (4 * 2.0 +
     * 0.5) = 8 px, and density 1.5 gives (int) 6.5 = 6 px.
     */
    public final int swipeMargin;

    /**
     * Holder whose delayed MoveContext action is armed. onSelectedChanged cancels that action
     * before arming one for the next holder.
     */
    public TaskViewHolder activeHolder;
    /**
     * Drag session with its allowed range and horizontal offset. While it is null, onMove returns
     * false, and drag frames in onChildDraw skip super.onChildDraw.
     */
    public MovingViewInfo pendingSwipe;

    /**
     * snapInterval goes only to SwipeActionHelper. Both pixel sizes are read from the system
     * Resources, so they follow the device density and not a per-context configuration.
     */
    public TaskSwipeCallback(
            int snapInterval,
            Function0 maxWidth,
            Function0 isSnapEnabled,
            CollectionLookupFunction itemAt,
            CollectionLookupFunction positionOf
    ) {
        this.maxWidth = maxWidth;
        this.isSnapEnabled = isSnapEnabled;
        this.itemAt = itemAt;
        this.positionOf = positionOf;
        this.swipeThreshold = 10.0f * Resources.getSystem().getDisplayMetrics().density + 0.5f;
        this.swipeMargin = (int) (4.0f * Resources.getSystem().getDisplayMetrics().density + 0.5f);
        // The four callback objects are created once here and live as long as this callback
        // instance.
        this.swipeActions = new SwipeActionHelper(
                snapInterval,
                new SwipeCallbacks(1),
                new RowCallbacks(23),
                new RowCallbacks(26),
                new SwipeCallbacks(4)
        );
    }

    /**
     * Any holder that is not a TaskViewHolder is refused as a drop target, so ItemTouchHelper
     * never offers it to onMove as target.
     */
    @Override
    public final boolean canDropOver(
            RecyclerView recyclerView,
            RecyclerView.ViewHolder current,
            RecyclerView.ViewHolder target
    ) {
        return target instanceof TaskViewHolder;
    }

    /**
     * Finishes a drag when ItemTouchHelper releases the row. The work runs only when a session
     * exists and the holder is a TaskViewHolder. Without a bound item the host is left untouched,
     * but pendingSwipe is still reset at the end of that branch.
     */
    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The base handling runs first on every call, whether or not a drag session exists.
        super.clearView(recyclerView, viewHolder);
        MovingViewInfo moving = this.pendingSwipe;
        if (moving != null && viewHolder instanceof TaskViewHolder holder) {
            // Read from the session before anything changes. This depth is applied to the dragged
            // row in every list rebuilt below, and it decides which row above becomes the new
            // parent.
            int targetDepth = moving.computeTargetIndex();
            TaskDetailsItem draggedItem = holder.item;
            if (draggedItem != null) {
                TaskItemOwner owner = holder.owner;
                UUID uuid = draggedItem.node.task.getId();
                CreateTaskHost host = owner.host;
                DeadlineClockSource listenerHolder = host.listenerHolder;
                TaskTreeViewModel viewModel = host.viewModel;
                // Releases the listener and bumps version before finishDrag, in the same order as
                // the drag start in onChildDraw.
                listenerHolder.releaseListener();
                host.version += 1L;
                // finishDrag yields either DragEndItems carrying the session's list or a value
                // that must equal ScheduleSupport.IDLE. Any other result reaches
                // ErrorThrower.throwDefault in the else branch.
                DragEndResult dragEnd = host.transitions.finishDrag();
                if (dragEnd instanceof DragEndItems) {
                    List previousItems = ((DragEndItems) dragEnd).items;
                    // Walks backward to the last Task4 row and gives its index, or -1 when there
                    // is none, in which case no row gets the last flag. The list [Task4, Task4,
                    // other] gives 1.
                    ListIterator reverseIterator = previousItems.listIterator(previousItems.size());
                    int lastTaskIndex;
                    while (true) {
                        if (!reverseIterator.hasPrevious()) {
                            lastTaskIndex = -1;
                            break;
                        }
                        if (reverseIterator.previous() instanceof Task4) {
                            lastTaskIndex = reverseIterator.nextIndex();
                            break;
                        }
                    }
                    // Drop the dragging appearance and give the dragged row its final depth
                    ArrayList restoredItems = new ArrayList(CollectionSizes.collectionSizeOrDefault(previousItems, 10));
                    // Rebuilds each row in order. Non-Task4 events are added unchanged. Each Task4
                    // gets its depth, a last flag true only at lastTaskIndex, a dragging flag of
                    // false and a fresh display state.
                    Iterator itemIterator = previousItems.iterator();
                    int itemIndex = 0;
                    while (itemIterator.hasNext()) {
                        Object next = itemIterator.next();
                        int nextItemIndex = itemIndex + 1;
                        // The index goes negative only by wrapping past Integer.MAX_VALUE. The
                        // throw null after the call makes sure the loop never continues in that
                        // case.
                        if (itemIndex < 0) {
                            TaskSupport.throwIndexOverflow();
                            throw null;
                        }
                        StatusEvent event = (StatusEvent) next;
                        Task4 eventTask = event instanceof Task4 et ? et : null;
                        if (eventTask != null) {
                            StatusKey eventState = eventTask.state;
                            // Only the row whose id matches the dragged task takes targetDepth;
                            // every other task keeps the depth from its state. Dropping a task
                            // from depth 1 with targetDepth 2 changes only that row to 2.
                            int eventDepth = ObjectEquality.areEqual(eventTask.id, uuid) ? targetDepth : eventState.depth;
                            TaskNode eventNode = eventState.node;
                            boolean completed = eventNode.isCompleted();
                            boolean archived = eventNode.isArchived();
                            boolean pinned = eventNode.isPinned();
                            boolean collapsible = eventTask.flags.collapsible;
                            // A completed or archived node counts as closed. A closed node is
                            // never expandable and gets false in the third display slot, while
                            // pinned passes through unchanged.
                            boolean closed = completed || archived;
                            boolean expandable = collapsible && !closed;
                            event = Task4.copy(
                                    eventTask,
                                    StatusKey.copy(
                                            eventState,
                                            eventDepth,
                                            itemIndex == lastTaskIndex,
                                            false,
                                            new TaskCardDisplayState(eventDepth, expandable, !closed, pinned, false),
                                            126814
                                    ),
                                    TaskDetailsItem.copy(eventTask.item, eventDepth, itemIndex == lastTaskIndex, false, 189),
                                    11
                            );
                        }
                        restoredItems.add(event);
                        itemIndex = nextItemIndex;
                    }
                    // Collects the positions whose item differs from the rebuilt one, compared by
                    // equality at the same index, so the adapter is told only about changed rows.
                    // Both lists have the same length because the rebuild maps items one to one.
                    c22 previousRange = TaskSupport.indicesOf(previousItems);
                    ArrayList changedPositions = new ArrayList();
                    Iterator rangeIterator = previousRange.iterator();
                    while (true) {
                        d22 cursor = (d22) rangeIterator;
                        if (!cursor.c) {
                            break;
                        }
                        Object position = cursor.next();
                        int positionIndex = ((Number) position).intValue();
                        if (!ObjectEquality.areEqual(previousItems.get(positionIndex), restoredItems.get(positionIndex))) {
                            changedPositions.add(position);
                        }
                    }
                    DiffListAdapter adapter = host.adapter;
                    if (adapter != null) {
                        // With no adapter on the host, only the view-model steps below run.
                        adapter.submitChanged(restoredItems, changedPositions, ScheduleSupport.ELEVEN, false);
                    }
                    // Converts each StatusEvent to its item form with toItem, keeping order. These
                    // rows are the base for the preview list and for finding the dragged row's
                    // neighbours.
                    ArrayList rows = new ArrayList(CollectionSizes.collectionSizeOrDefault(restoredItems, 10));
                    int restoredCount = restoredItems.size();
                    int restoredIndex = 0;
                    while (restoredIndex < restoredCount) {
                        Object restored = restoredItems.get(restoredIndex);
                        restoredIndex++;
                        rows.add(((StatusEvent) restored).toItem());
                    }
                    MutableStateFlow stateHolder = viewModel.state;
                    // The rest runs only while a preview session exists in PreviewMode.Previewing.
                    // Any other mode, or no session, stops here after the adapter update.
                    PreviewSession preview = ((TaskTreeState) stateHolder.value).preview;
                    if (preview != null) {
                        if (preview.mode != PreviewMode.Previewing) {
                            preview = null;
                        }
                        if (preview != null) {
                            String token = preview.token;
                            // Builds the items again with a null dragged id and keeps only the
                            // TaskDetailsItem entries. This is the list searched for the dragged
                            // task's detail row and its subtree.
                            Iterable builtItems = viewModel.buildItems(null);
                            ArrayList detailItems = new ArrayList();
                            for (Object built : builtItems) {
                                if (built instanceof TaskDetailsItem) {
                                    detailItems.add(built);
                                }
                            }
                            int detailCount = detailItems.size();
                            int detailIndex = 0;
                            Object found;
                            // Linear search by task id. found stays null when no detail row
                            // matches, and then previewRows falls back to rows as they are.
                            do {
                                if (detailIndex >= detailCount) {
                                    found = null;
                                    break;
                                }
                                found = detailItems.get(detailIndex);
                                detailIndex++;
                            } while (!ObjectEquality.areEqual(((TaskDetailsItem) found).node.task.getId(), uuid));
                            TaskDetailsItem draggedDetail = (TaskDetailsItem) found;
                            ArrayList previewRows;
                            if (draggedDetail != null) {
                                // Move the dragged subtree along with the dragged row
                                Iterable draggedSubtree = draggedDetail.node.subtree();
                                // The LinkedHashSet holds each subtree id once for the contains
                                // checks that filter and merge rows below.
                                LinkedHashSet subtreeIds = new LinkedHashSet();
                                for (TaskNode subtreeNode : (Iterable<TaskNode>) draggedSubtree) {
                                    subtreeIds.add(subtreeNode.task.getId());
                                }
                                ArrayList subtreeItems = new ArrayList();
                                for (Object detail : detailItems) {
                                    if (subtreeIds.contains(((TaskDetailsItem) detail).node.task.getId())) {
                                        subtreeItems.add(detail);
                                    }
                                }
                                // Keeps each subtree row's depth relative to the dragged row, and
                                // clears its last and dragging flags. With the dragged row at
                                // depth 1 dropped at targetDepth 2, a child at depth 2 becomes 2 +
                                // 2 - 1 = 3.
                                ArrayList shiftedSubtree = new ArrayList(CollectionSizes.collectionSizeOrDefault(subtreeItems, 10));
                                for (Object subtreeItem : subtreeItems) {
                                    TaskDetailsItem shifted = (TaskDetailsItem) subtreeItem;
                                    shiftedSubtree.add(TaskDetailsItem.copy(
                                            shifted,
                                            shifted.depth + targetDepth - draggedDetail.depth,
                                            false,
                                            false,
                                            509
                                    ));
                                }
                                ArrayList mergedRows = new ArrayList();
                                for (Object row : rows) {
                                    TaskDetailsItem rowItem = row instanceof TaskDetailsItem ri ? ri : null;
                                    TaskNode rowNode;
                                    UUID rowId;
                                    if (rowItem != null && (rowNode = rowItem.node) != null) {
                                        rowId = rowNode.task.getId();
                                    } else {
                                        rowId = null;
                                    }
                                    // The dragged row is followed by the shifted subtree. Other
                                    // rows whose ids are in subtreeIds get EmptyList.INSTANCE in place of
                                    // themselves, and all remaining rows are kept as they are.
                                    CollectionsKt.addAll(mergedRows, ObjectEquality.areEqual(rowId, uuid) ? CollectionsKt.plus(TaskSupport.listOf(row), shiftedSubtree)
                                                    : subtreeIds.contains(rowId) ? EmptyList.INSTANCE : TaskSupport.listOf(row));
                                }
                                // Finds the last TaskDetailsItem in the merged list, or -1, so
                                // only that row carries the last flag in previewRows.
                                ListIterator reverseRows = mergedRows.listIterator(mergedRows.size());
                                int lastItemIndex;
                                while (true) {
                                    if (!reverseRows.hasPrevious()) {
                                        lastItemIndex = -1;
                                        break;
                                    }
                                    if (reverseRows.previous() instanceof TaskDetailsItem) {
                                        lastItemIndex = reverseRows.nextIndex();
                                        break;
                                    }
                                }
                                previewRows = new ArrayList(CollectionSizes.collectionSizeOrDefault(mergedRows, 10));
                                int mergedIndex = 0;
                                // Second pass over the merged list. The dragged row gets
                                // targetDepth, every TaskDetailsItem has its last flag recomputed
                                // and dragging set to false, and other row types pass through.
                                for (Object mergedRow : mergedRows) {
                                    int nextMergedIndex = mergedIndex + 1;
                                    if (mergedIndex < 0) {
                                        TaskSupport.throwIndexOverflow();
                                        throw null;
                                    }
                                    TaskDetailsItem mergedItem = mergedRow instanceof TaskDetailsItem mi ? mi : null;
                                    if (mergedItem != null) {
                                        mergedRow = TaskDetailsItem.copy(
                                                mergedItem,
                                                ObjectEquality.areEqual(mergedItem.node.task.getId(), uuid) ? targetDepth : mergedItem.depth,
                                                mergedIndex == lastItemIndex,
                                                false,
                                                189
                                        );
                                    }
                                    previewRows.add(mergedRow);
                                    mergedIndex = nextMergedIndex;
                                }
                            } else {
                                // Without a detail row for the dragged task, the converted rows
                                // serve as the preview unchanged.
                                previewRows = rows;
                            }
                            // With no tree the move check is skipped and the preview ends; a tree
                            // with no root ends it the same way.
                            TaskTree tree = ((TaskTreeState) stateHolder.value).tree;
                            if (tree != null) {
                                TaskLookup lookup = tree.lookup;
                                TaskNode root = tree.root();
                                if (root == null) {
                                    viewModel.endPreview(token);
                                } else {
                                    UUID rootId = root.task.getId();
                                    // levelCount is the size of tree.nodes(), passed to
                                    // LevelRules.allowedRange as its first argument.
                                    int levelCount = tree.nodes().size();
                                    boolean manualSort = viewModel.isManualSort();
                                    Iterable treeNodes = root.subtree();
                                    ArrayList rowItems = new ArrayList();
                                    // The parent and neighbours are looked up in rows, built from
                                    // the session's list, not in previewRows with its inserted
                                    // subtree.
                                    for (Object row : rows) {
                                        if (row instanceof TaskDetailsItem) {
                                            rowItems.add(row);
                                        }
                                    }
                                    Iterator nodeIterator = treeNodes.iterator();
                                    Object nodeObject;
                                    // Searches the root's subtree for the dragged task's node. If
                                    // the node is absent, the outcome is MoveRejected.
                                    do {
                                        if (!nodeIterator.hasNext()) {
                                            nodeObject = null;
                                            break;
                                        }
                                        nodeObject = nodeIterator.next();
                                    } while (!ObjectEquality.areEqual(((TaskNode) nodeObject).task.getId(), uuid));
                                    TaskNode draggedNode = (TaskNode) nodeObject;
                                    MoveUnchanged unchanged = MoveUnchanged.INSTANCE;
                                    MoveRejected rejected = MoveRejected.INSTANCE;
                                    Object outcome;
                                    Object rejectedOutcome;
                                    // The labelled block lets the sync check below jump straight
                                    // to a rejected outcome with break resolve. Every path through
                                    // the block assigns outcome.
                                    resolve:
                                    {
                                        if (draggedNode != null) {
                                            Task draggedTask = draggedNode.task;
                                            // Gives the dragged row's index among rowItems: a
                                            // match at the second element yields 1. If the scan
                                            // runs past the end, the index is -1 and the outcome
                                            // is MoveRejected.
                                            int rowCount = rowItems.size();
                                            int scanIndex = 0;
                                            int draggedIndex = 0;
                                            while (true) {
                                                if (scanIndex >= rowCount) {
                                                    draggedIndex = -1;
                                                    break;
                                                }
                                                Object scanned = rowItems.get(scanIndex);
                                                scanIndex++;
                                                if (ObjectEquality.areEqual(((TaskDetailsItem) scanned).node.task.getId(), uuid)) {
                                                    break;
                                                }
                                                draggedIndex++;
                                            }
                                            if (draggedIndex >= 0) {
                                                // The closest shallower row above becomes the new parent
                                                List rowsAbove = rowItems.subList(0, draggedIndex);
                                                ListIterator aboveIterator = rowsAbove.listIterator(rowsAbove.size());
                                                Object previous;
                                                do {
                                                    if (!aboveIterator.hasPrevious()) {
                                                        previous = null;
                                                        break;
                                                    }
                                                    previous = aboveIterator.previous();
                                                } while (((TaskDetailsItem) previous).depth >= targetDepth);
                                                TaskDetailsItem parentItem = (TaskDetailsItem) previous;
                                                // Holds the rows directly above and below the
                                                // dropped row, each null at a list end. Together
                                                // with the parent they form the set checked against
                                                // the tree.
                                                Object[] neighbours = new TaskDetailsItem[2];
                                                int aboveIndex = draggedIndex - 1;
                                                neighbours[0] = CollectionsKt.getOrNull(rowItems, aboveIndex);
                                                int belowIndex = draggedIndex + 1;
                                                neighbours[1] = CollectionsKt.getOrNull(rowItems, belowIndex);
                                                ArrayList neighbourItems = rf.t(neighbours);
                                                rejectedOutcome = rejected;
                                                ArrayList relatedItems = (ArrayList) CollectionsKt.plus(TaskSupport.listOfNotNull(parentItem), neighbourItems);
                                                // Removes duplicates by task id and keeps the first
                                                // occurrence, because the parent can also be the row
                                                // directly above.
                                                HashSet seenIds = new HashSet();
                                                ArrayList distinctItems = new ArrayList();
                                                for (Object related : relatedItems) {
                                                    if (seenIds.add(((TaskDetailsItem) related).node.task.getId())) {
                                                        distinctItems.add(related);
                                                    }
                                                }
                                                if (!distinctItems.isEmpty()) {
                                                    // Rows out of sync with the tree reject the move
                                                    for (Object distinct : distinctItems) {
                                                        TaskDetailsItem relatedItem = (TaskDetailsItem) distinct;
                                                        // Each related row must exist in the root's subtree
                                                        // with the same parent id as its own node. A row the
                                                        // tree lacks, or one whose parent differs, ends the
                                                        // block with the rejected outcome.
                                                        Iterator treeIterator = treeNodes.iterator();
                                                        Object treeObject;
                                                        do {
                                                            if (!treeIterator.hasNext()) {
                                                                treeObject = null;
                                                                break;
                                                            }
                                                            treeObject = treeIterator.next();
                                                        } while (!ObjectEquality.areEqual(((TaskNode) treeObject).task.getId(), relatedItem.node.task.getId()));
                                                        TaskNode treeNode = (TaskNode) treeObject;
                                                        if (treeNode == null ? true : !ObjectEquality.areEqual(treeNode.task.getParentId(), relatedItem.node.task.getParentId())) {
                                                            outcome = rejectedOutcome;
                                                            break resolve;
                                                        }
                                                    }
                                                }
                                                // The dragged row's facts use its row depth and an
                                                // extent computed from its tree node. The neighbours
                                                // use the extent stored on their rows.
                                                TaskDetailsDragItemFacts draggedFacts = new TaskDetailsDragItemFacts(
                                                        ((TaskDetailsItem) rowItems.get(draggedIndex)).depth,
                                                        LevelRules.extentOf(draggedNode)
                                                );
                                                TaskDetailsItem aboveItem = (TaskDetailsItem) CollectionsKt.getOrNull(rowItems, aboveIndex);
                                                TaskDetailsDragItemFacts aboveFacts = aboveItem != null
                                                        ? new TaskDetailsDragItemFacts(aboveItem.depth, aboveItem.extent) : null;
                                                TaskDetailsItem belowItem = (TaskDetailsItem) CollectionsKt.getOrNull(rowItems, belowIndex);
                                                c22 allowedRange = LevelRules.allowedRange(
                                                        levelCount,
                                                        draggedFacts,
                                                        aboveFacts,
                                                        belowItem != null ? new TaskDetailsDragItemFacts(belowItem.depth, belowItem.extent) : null,
                                                        manualSort
                                                );
                                                // Accepts the drop only when targetDepth lies within
                                                // the inclusive range. A range of 1..3 accepts 1, 2
                                                // or 3, and a null range rejects.
                                                if (allowedRange != null && allowedRange.a <= targetDepth && targetDepth <= allowedRange.b) {
                                                    TaskNode parentNode;
                                                    UUID parentId;
                                                    // Uses the root id when there is no shallower row
                                                    // above or when its node or id is missing, so such
                                                    // drops are placed under the root.
                                                    if (parentItem == null || (parentNode = parentItem.node) == null
                                                            || (parentId = parentNode.task.getId()) == null) {
                                                        parentId = rootId;
                                                    }
                                                    // A neighbour acts as an ordering anchor only at
                                                    // exactly targetDepth. A neighbour at any other
                                                    // depth leaves afterId or beforeId null.
                                                    TaskDetailsItem aboveSibling = (TaskDetailsItem) CollectionsKt.getOrNull(rowItems, aboveIndex);
                                                    UUID afterId;
                                                    if (aboveSibling != null) {
                                                        if (aboveSibling.depth != targetDepth) {
                                                            aboveSibling = null;
                                                        }
                                                        if (aboveSibling != null) {
                                                            TaskNode aboveNode = aboveSibling.node;
                                                            if (aboveNode != null) {
                                                                afterId = aboveNode.task.getId();
                                                            } else {
                                                                afterId = null;
                                                            }
                                                        } else {
                                                            afterId = null;
                                                        }
                                                    } else {
                                                        afterId = null;
                                                    }
                                                    TaskDetailsItem belowSibling = (TaskDetailsItem) CollectionsKt.getOrNull(rowItems, belowIndex);
                                                    UUID beforeId;
                                                    if (belowSibling != null) {
                                                        if (belowSibling.depth != targetDepth) {
                                                            belowSibling = null;
                                                        }
                                                        if (belowSibling != null) {
                                                            TaskNode belowNode = belowSibling.node;
                                                            if (belowNode != null) {
                                                                beforeId = belowNode.task.getId();
                                                            } else {
                                                                beforeId = null;
                                                            }
                                                        } else {
                                                            beforeId = null;
                                                        }
                                                    } else {
                                                        beforeId = null;
                                                    }
                                                    // The new parent's current children in the tree,
                                                    // sorted by TaskOrderComparator, form the sibling
                                                    // order before the move.
                                                    ArrayList siblings = new ArrayList();
                                                    for (Object candidate : treeNodes) {
                                                        if (ObjectEquality.areEqual(((TaskNode) candidate).task.getParentId(), parentId)) {
                                                            siblings.add(candidate);
                                                        }
                                                    }
                                                    Iterable sortedSiblings = CollectionsKt.sortedWith(siblings, new TaskOrderComparator(2));
                                                    ArrayList siblingIds = new ArrayList(CollectionSizes.collectionSizeOrDefault(sortedSiblings, 10));
                                                    for (TaskNode sibling : (Iterable<TaskNode>) sortedSiblings) {
                                                        siblingIds.add(sibling.task.getId());
                                                    }
                                                    // Removes the dragged id so it can be inserted at
                                                    // its new place; this also handles moves within the
                                                    // same parent.
                                                    ArrayList otherIds = new ArrayList();
                                                    for (Object siblingId : siblingIds) {
                                                        if (!ObjectEquality.areEqual((UUID) siblingId, uuid)) {
                                                            otherIds.add(siblingId);
                                                        }
                                                    }
                                                    int insertAt;
                                                    // Places the task after the row above if possible,
                                                    // else before the row below, else at the end. With
                                                    // otherIds [A, B, C]: afterId B gives 2 and newOrder
                                                    // [A, B, X, C]; an afterId not in the list gives -1
                                                    // + 1 = 0; beforeId C alone gives 2; neither gives
                                                    // 3.
                                                    if (afterId != null) {
                                                        insertAt = otherIds.indexOf(afterId) + 1;
                                                        if (insertAt < 0) {
                                                            insertAt = 0;
                                                        }
                                                    } else if (beforeId != null) {
                                                        int beforePosition = otherIds.indexOf(beforeId);
                                                        insertAt = beforePosition >= 0 ? beforePosition : otherIds.size();
                                                    } else {
                                                        insertAt = otherIds.size();
                                                    }
                                                    ArrayList newOrder = new ArrayList(otherIds);
                                                    // coerceIn keeps the index within 0..size, so
                                                    // ArrayList.add never receives an out-of-range
                                                    // position.
                                                    newOrder.add(RangesKt.coerceIn(insertAt, 0, newOrder.size()), uuid);
                                                    // The same parent and an identical order mean
                                                    // nothing moved. Siblings [A, X, B] with X dropped
                                                    // after A give newOrder [A, X, B], so the outcome is
                                                    // MoveUnchanged and nothing is committed.
                                                    if (ObjectEquality.areEqual(draggedTask.getParentId(), parentId) && siblingIds.equals(newOrder)) {
                                                        outcome = unchanged;
                                                    } else {
                                                        // The accepted move carries the task's goal id, its
                                                        // id, the new parent and the complete new sibling
                                                        // order.
                                                        outcome = new MoveAccepted(new TaskMove(draggedTask.getGoalId(), uuid, parentId, newOrder));
                                                    }
                                                } else {
                                                    outcome = rejectedOutcome;
                                                }
                                            } else {
                                                // No dragged row in rowItems: the move is rejected.
                                                // rejectedOutcome is set here because this path
                                                // skips the earlier assignment.
                                                outcome = rejected;
                                                rejectedOutcome = outcome;
                                            }
                                        } else {
                                            // No node for the dragged task in the tree: the move
                                            // is rejected the same way.
                                            outcome = rejected;
                                            rejectedOutcome = outcome;
                                        }
                                    }
                                    if (outcome instanceof MoveAccepted) {
                                        // Only an accepted move posts the preview rows. Unchanged
                                        // and rejected outcomes end the preview without posting
                                        // them.
                                        viewModel.items.post(previewRows);
                                        // The default locale and the system time zone feed
                                        // TaskSupport.orderedIds. Its id list is used both for the
                                        // affected set and for the commit action.
                                        LocaleInfo locale = LocaleSupport.parse(Locale.getDefault().toLanguageTag());
                                        String zoneId = ZoneId.systemDefault().getId();
                                        // getClass fails with a NullPointerException if the id is
                                        // null, before the value is passed on.
                                        zoneId.getClass();
                                        List orderedIds = TaskSupport.orderedIds(lookup, locale, zoneId, root.subtree());
                                        MoveAccepted accepted = (MoveAccepted) outcome;
                                        TaskMove move = accepted.move;
                                        UUID movedId = move.taskId;
                                        TaskNode movedNode = lookup.find(movedId);
                                        UUID newParentId = move.parentId;
                                        TaskNode newParentNode = lookup.find(newParentId);
                                        SubtreeChange change;
                                        // The change is built only when both the moved task and
                                        // its new parent are found in the lookup. Otherwise the
                                        // preview ends without a commit.
                                        if (movedNode != null && newParentNode != null) {
                                            Iterable lineage = (List) movedNode.lineage.getValue();
                                            LinkedHashSet lineageIds = new LinkedHashSet();
                                            for (TaskNode lineageNode : (Iterable<TaskNode>) lineage) {
                                                lineageIds.add(lineageNode.task.getId());
                                            }
                                            Iterable oldChildren = lookup.childrenOf(movedId);
                                            LinkedHashSet oldChildIds = new LinkedHashSet();
                                            for (TaskNode oldChild : (Iterable<TaskNode>) oldChildren) {
                                                oldChildIds.add(oldChild.task.getId());
                                            }
                                            ArrayList parentAndChildren = (ArrayList) CollectionsKt.plus(TaskSupport.listOf(newParentNode), lookup.childrenOf(newParentId));
                                            LinkedHashSet newFamilyIds = new LinkedHashSet();
                                            for (Object familyNode : parentAndChildren) {
                                                newFamilyIds.add(((TaskNode) familyNode).task.getId());
                                            }
                                            // Affected ids are the new sibling order followed by
                                            // orderedIds, minus the moved task's lineage and minus
                                            // the new parent and its children. toSet then counts
                                            // an id that appears in both lists only once.
                                            ArrayList candidateIds = (ArrayList) CollectionsKt.plus(move.siblingIds, orderedIds);
                                            ArrayList affectedIds = new ArrayList();
                                            for (Object candidateId : candidateIds) {
                                                UUID affectedId = (UUID) candidateId;
                                                if (!lineageIds.contains(affectedId) && !newFamilyIds.contains(affectedId)) {
                                                    affectedIds.add(candidateId);
                                                }
                                            }
                                            Set affectedSet = CollectionsKt.toSet(affectedIds);
                                            change = new SubtreeChange(lineageIds, oldChildIds, newFamilyIds, affectedSet, "pending");
                                        } else {
                                            change = null;
                                        }
                                        if (change == null) {
                                            viewModel.endPreview(token);
                                        } else {
                                            CommitMoveAction commit = new CommitMoveAction(viewModel, change, token, accepted, orderedIds, null);
                                            // A fresh request token is paired with the preview
                                            // token. The UpdateJob starts only if the state
                                            // returned by apply maps that request token to the
                                            // preview token. When it does not, no job starts and
                                            // the preview is not ended here.
                                            String requestToken = ErrorReporter.newToken();
                                            UpdateResult result = viewModel.apply(new CommitMoveUpdate(token, requestToken));
                                            if (ObjectEquality.areEqual(result.state.pendingTokens.get(requestToken), token)) {
                                                BuildersKt.launch(u47.j(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateJob(commit, requestToken, viewModel, result, null, 4));
                                            }
                                        }
                                    } else if (outcome.equals(unchanged)) {
                                        viewModel.endPreview(token);
                                    } else {
                                        // Any outcome other than the three known values goes to
                                        // ErrorThrower.throwDefault, and clearView returns at
                                        // once. A rejection ends the preview just as an unchanged
                                        // move does.
                                        if (!outcome.equals(rejectedOutcome)) {
                                            ErrorThrower.throwDefault();
                                            return;
                                        }
                                        viewModel.endPreview(token);
                                    }
                                }
                            } else {
                                viewModel.endPreview(token);
                            }
                        }
                    }
                } else {
                    // A drag that ends without items must report IDLE. Then the adapter's pending
                    // update is cancelled and any open preview is ended, whatever its mode.
                    if (!dragEnd.equals(ScheduleSupport.IDLE)) {
                        ErrorThrower.throwDefault();
                        return;
                    }
                    DiffListAdapter adapter = host.adapter;
                    if (adapter != null) {
                        adapter.cancelUpdate();
                    }
                    PreviewSession preview = ((TaskTreeState) viewModel.state.value).preview;
                    if (preview != null) {
                        viewModel.endPreview(preview.token);
                    }
                }
            }
            // Reset only at the end of this branch, after computeTargetIndex has read the session,
            // so the next drag in onChildDraw starts from null.
            this.pendingSwipe = null;
        }
    }

    /**
     * Re-arms the delayed MoveContext action on each selection change. The previous holder's
     * action is cancelled first, and a new one is posted only for a TaskViewHolder entering
     * ACTION_STATE_DRAG. Any other state sets activeHolder to null.
     */
    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        TaskViewHolder old = this.activeHolder;
        if (old != null) {
            MoveContext moveActions = old.moveContext;
            ActionRunnable f = (ActionRunnable) moveActions.pendingAction;
            if (f != null) {
                ((TimerViewBinding) moveActions.timer).root.removeCallbacks(f);
            }
            // The reference is cleared even when no runnable was posted, so later cancels find
            // nothing stale.
            moveActions.pendingAction = null;
        }
        TaskViewHolder active = actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder instanceof TaskViewHolder
                ? (TaskViewHolder) viewHolder : null;
        this.activeHolder = active;
        if (active != null) {
            MoveContext moveActions2 = active.moveContext;
            // Hands four callbacks bound to the new holder to ActionRunnable. The two
            // DispatchingFunctionReference objects refer to the holder's getSlideOffset and
            // onTouchDown by method signature.
            StateAction resolveSpeedCategory = new StateAction(active, 2);
            DispatchingFunctionReference getSlideOffset = new DispatchingFunctionReference(
                    0, active, TaskViewHolder.class, "getSlideOffset", "getSlideOffset()F", 0, 23
            );
            DispatchingFunctionReference onTouchDown = new DispatchingFunctionReference(
                    0, active, TaskViewHolder.class, "onTouchDown", "onTouchDown()V", 0, 25
            );
            StateAction resolveTheme = new StateAction(active, 0);
            moveActions2.getClass();
            TimerViewBinding timerView = (TimerViewBinding) moveActions2.timer;
            // A runnable already pending on this MoveContext is removed before the new one is
            // stored, so only one stays queued.
            ActionRunnable existing = (ActionRunnable) moveActions2.pendingAction;
            if (existing != null) {
                timerView.root.removeCallbacks(existing);
            }
            ActionRunnable runnable = new ActionRunnable(
                    moveActions2,
                    resolveSpeedCategory,
                    getSlideOffset,
                    onTouchDown,
                    resolveTheme,
                    2
            );
            moveActions2.pendingAction = runnable;
            // Runs after 200 ms unless something removes it first. onMove removes it on every
            // move, and onChildDraw removes it on swipe frames and while a session exists.
            timerView.root.postDelayed(runnable, 200L);
        }
    }

    /**
     * Called by ItemTouchHelper when the dragged row passes over a target. It returns true only
     * for a SubmitRange result, after the adapter list has been updated. A non-task source, a
     * missing session, a null range or a NoMove result all return false.
     */
    @Override
    public final boolean onMove(
            RecyclerView recyclerView,
            RecyclerView.ViewHolder source,
            RecyclerView.ViewHolder target
    ) {
        if (source instanceof TaskViewHolder holder) {
            // Any move cancels the holder's delayed action, dismisses its popup and turns off the
            // dragging appearance, even when no session exists.
            MoveContext moveActions = holder.moveContext;
            ActionRunnable f = (ActionRunnable) moveActions.pendingAction;
            if (f != null) {
                ((TimerViewBinding) moveActions.timer).root.removeCallbacks(f);
            }
            moveActions.pendingAction = null;
            AnchoredPopup timerPopup = (AnchoredPopup) moveActions.popup;
            if (timerPopup != null) {
                timerPopup.dismiss();
            }
            moveActions.popup = null;
            holder.setDragging(false);
            MovingViewInfo moving = this.pendingSwipe;
            CollectionLookupFunction pos = this.positionOf;
            // Positions looked up by task id come first. holder.position() and target.position()
            // are the fallback when the lookup returns null or the target is not a TaskViewHolder.
            Integer scrollPos = moving != null && moving.taskId != null
                    ? (Integer) pos.invoke(moving.taskId) : null;
            int originIndex = scrollPos != null ? scrollPos : holder.position();
            UUID targetKey = target instanceof TaskViewHolder th
                    ? th.taskId : null;
            Integer targetScrollPos = targetKey != null
                    ? (Integer) pos.invoke(targetKey) : null;
            int destinationIndex = targetScrollPos != null
                    ? targetScrollPos : target.position();
            // Derives the rows that would sit above and below the dropped row. Moving up, 5 to 3,
            // gives above 2 and below 3. Moving down, 5 to 7, gives above 7 and below 8. Equal
            // indices, 5 to 5, give above 4 and below 6.
            DetailTaskTreeMove draggingSnapshot = moving != null
                    ? new DetailTaskTreeMove(
                            destinationIndex,
                            destinationIndex <= originIndex
                                    ? destinationIndex - 1
                                    : destinationIndex,
                            destinationIndex < originIndex
                                    ? destinationIndex
                                    : destinationIndex + 1
                    )
                    : null;
            if (draggingSnapshot != null && moving != null) {
                // The range is computed for the row at originIndex against those neighbours. A
                // null range, as when that row is not a Task4, leaves pendingSwipe unchanged and
                // returns false.
                e22 swipeRange = createSwipeRange(
                        originIndex,
                        draggingSnapshot.above,
                        draggingSnapshot.below
                );
                if (swipeRange != null) {
                    // The session is replaced by a copy holding the new range before
                    // computeTargetIndex is read, so the level shown reflects the new neighbours.
                    this.pendingSwipe = MovingViewInfo.copy(moving, swipeRange, 0, 11);
                    int targetIndex = draggingSnapshot.target;
                    int maxPosition = this.pendingSwipe.computeTargetIndex();
                    holder.context.getClass();
                    // Feedback comes from both Haptics.shared and the row's own
                    // performHapticFeedback with constant 0, which is
                    // HapticFeedbackConstants.LONG_PRESS.
                    Haptics.shared.tick(holder.context);
                    holder.binding.root.getClass();
                    holder.binding.root.performHapticFeedback(0);
                    holder.showLevel(maxPosition, false);
                    TaskItemOwner taskItemOwner = holder.owner;
                    // moveItem receives the holder's current position as the source, not
                    // originIndex, along with the target index and the target's task id.
                    int delta = holder.position();
                    CreateTaskHost host = taskItemOwner.host;
                    DragReorderSession viewTransitionManager = host.transitions;
                    MoveResult moveResult = viewTransitionManager
                            .moveItem(delta, targetIndex, targetKey);
                    // Only a SubmitRange result makes onMove return true. The other accepted
                    // result, NoMove, falls through to false, and any other result
                    // reaches ErrorThrower.throwDefault.
                    if (moveResult instanceof SubmitRange submitRange) {
                        List rawItems = submitRange.list;
                        // Only positions where markLastSegment changed the item, compared at the
                        // same index against the raw list, are submitted as changed.
                        List items = GeneralUtils.markLastSegment(rawItems);
                        c22 changedRange = TaskSupport.indicesOf(rawItems);
                        ArrayList changedPositions = new ArrayList();
                        Iterator iterator = changedRange.iterator();
                        while (true) {
                            d22 cursor = (d22) iterator;
                            if (!cursor.c) {
                                break;
                            }
                            Object position = cursor.next();
                            int positionIndex = ((Number) position).intValue();
                            if (!ObjectEquality.areEqual(rawItems.get(positionIndex), items.get(positionIndex))) {
                                changedPositions.add(position);
                            }
                        }
                        // The session stores the marked list first. The adapter then gets the same
                        // list, as a move from fromPosition to toPosition and then as a submit
                        // with the changed positions.
                        viewTransitionManager.setItems(items);
                        DiffListAdapter activeAdapter = host.adapter;
                        if (activeAdapter != null) {
                            activeAdapter.moveItem(items, submitRange.fromPosition, submitRange.toPosition);
                        }
                        DiffListAdapter adapter = host.adapter;
                        if (adapter != null) {
                            DiffListAdapter.submit(adapter, items, changedPositions, ScheduleSupport.ELEVEN, 8);
                        }
                        return true;
                    }
                    if (!moveResult.equals(NoMove.INSTANCE)) {
                        ErrorThrower.throwDefault();
                    }
                }
            }
        }
        return false;
    }

    /**
     * Completing a swipe has no effect here; swipe drawing goes through swipeActions in
     * onChildDraw.
     */
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder) {
    }

    /**
     * Calls holder.restore for every task row drawn over, in any action state.
     */
    @Override
    public final void onChildDrawOver(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof TaskViewHolder holder) {
            holder.restore();
        }
    }

    /**
     * Packs ItemTouchHelper flags one byte per state. Idle gets UP|DOWN|LEFT|RIGHT (0x0f), swipe
     * gets LEFT|RIGHT (0x0c in bits 8-15) and drag gets UP|DOWN (0x03 in bits 16-23). Task rows
     * get 0x30c0f; any other holder gets 0, so it can be neither swiped nor dragged.
     */
    @Override
    public final int getAbsoluteMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return viewHolder instanceof TaskViewHolder ? (0xc | 0x3) << 0 * 8
                | (0xc) << 1 * 8
                | (0x3) << 2 * 8 : 0;
    }

    /**
     * Selection is handled in onSelectedChanged; this hook does nothing.
     */
    @Override
    public final void onItemSelected(RecyclerView.ViewHolder viewHolder) {
    }

    /**
     * Runs on each frame of a swipe or drag. Swipe frames go to swipeActions, and other non-drag
     * frames go to the base class. A drag frame either starts a session once movement exceeds
     * swipeThreshold or updates the horizontal offset of the existing one.
     */
    @Override
    public final void onChildDraw(
            Canvas c,
            RecyclerView recyclerView,
            RecyclerView.ViewHolder viewHolder,
            float dX,
            float dY,
            int actionState,
            boolean isCurrentlyActive
    ) {
        if (viewHolder instanceof TaskViewHolder holder) {
            DeadlineClockSource wrapper = holder.cardBinding;
            MoveContext moveActions = holder.moveContext;
            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                ActionRunnable f = (ActionRunnable) moveActions.pendingAction;
                if (f != null) {
                    ((TimerViewBinding) moveActions.timer).root.removeCallbacks(f);
                }
                moveActions.pendingAction = null;
                AnchoredPopup timerPopup = (AnchoredPopup) moveActions.popup;
                if (timerPopup != null) {
                    timerPopup.dismiss();
                }
                moveActions.popup = null;
                this.swipeActions.drawSwipe(holder, dX, isCurrentlyActive);
                return;
            }
            if (actionState != ItemTouchHelper.ACTION_STATE_DRAG) {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                return;
            }
            // While the finger is down and no session exists, this branch tries to start one.
            // Because pendingSwipe is set at the end, later frames take the update branch instead.
            if (isCurrentlyActive) {
                MovingViewInfo pendingSwipe = this.pendingSwipe;
                if (pendingSwipe == null) {
                    Integer anchorIndex = holder.position();
                    CollectionLookupFunction provider = this.itemAt;
                    StatusEvent targetItem = (StatusEvent) provider.invoke(anchorIndex);
                    if (targetItem instanceof Task4 task) {
                        // Both axes are tested, so a mostly vertical drag also starts the session.
                        // With a 20.5 px threshold, dX 5 and dY 25 start it, while dX 20 and dY 20
                        // do not.
                        if (Math.abs(dX) > this.swipeThreshold || Math.abs(dY) > this.swipeThreshold) {
                            // Scans down from the row after the task while rows are Task4 and
                            // deeper than it. A depth-1 task at position 4 with children at 5 and
                            // 6 and a sibling at 7 stops at 7, which becomes the row below the
                            // dragged block.
                            int expandedRangeBottom = holder.position() + 1;
                            while (true) {
                                StatusEvent neighbor = (StatusEvent) provider.invoke(expandedRangeBottom);
                                if (neighbor == null
                                        || !(neighbor instanceof Task4 neighborTask)
                                        || neighborTask.state.depth <= task.state.depth) {
                                    break;
                                }
                                expandedRangeBottom++;
                            }
                            // The range uses the row above the task and the first row past its
                            // descendants as neighbours. A null range starts no session, and the
                            // next frame tries again.
                            e22 newRange = createSwipeRange(
                                    holder.position(),
                                    holder.position() - 1,
                                    expandedRangeBottom
                            );
                            if (newRange != null) {
                                TaskDetailsDragItemFacts targetFacts = new TaskDetailsDragItemFacts(
                                        task.state.depth,
                                        task.state.extent
                                );
                                int indentStep = TaskViewHolder.INDENT_STEP;
                                // The horizontal offset is stored as dX divided by
                                // SharedHelpers.toPx(1) and truncated toward zero. dX 61 with
                                // toPx(1) of 3 gives 20.
                                MovingViewInfo swipe = new MovingViewInfo(
                                        task.id,
                                        targetFacts,
                                        newRange,
                                        (int) (dX / SharedHelpers.toPx(1))
                                );
                                ActionRunnable f = (ActionRunnable) moveActions.pendingAction;
                                if (f != null) {
                                    ((TimerViewBinding) moveActions.timer).root.removeCallbacks(f);
                                }
                                moveActions.pendingAction = null;
                                AnchoredPopup timerPopup = (AnchoredPopup) moveActions.popup;
                                if (timerPopup != null) {
                                    timerPopup.dismiss();
                                }
                                moveActions.popup = null;
                                holder.setDragging(false);
                                // The holder shows the session's target level at once with true as
                                // the second argument, as later updates do; onMove passes false.
                                int targetIndex = swipe.computeTargetIndex();
                                holder.setDragging(false);
                                holder.showLevel(targetIndex, true);
                                TaskDetailsItem item = holder.item;
                                if (item != null) {
                                    TaskItemOwner projectionRequest = holder.owner;
                                    UUID uuid = item.node.task.getId();
                                    projectionRequest.getClass();
                                    uuid.getClass();
                                    CreateTaskHost host = projectionRequest.host;
                                    // Same order as at drag end in clearView: release the
                                    // listener, bump version, then change the adapter list.
                                    host.listenerHolder.releaseListener();
                                    host.version += 1L;
                                    DiffListAdapter activeAdapter = host.adapter;
                                    if (activeAdapter != null) {
                                        // beginUpdate is called before the list is read, and the
                                        // rebuilt list is submitted at the end of this block.
                                        activeAdapter.beginUpdate();
                                        List items = activeAdapter.items;
                                        items.getClass();
                                        Iterator iterator = items.iterator();
                                        // Position of the dragged task in the adapter's list, or
                                        // -1. With -1, getOrNull returns null and no rows are
                                        // hidden.
                                        int buttonIndex = 0;
                                        while (true) {
                                            if (!iterator.hasNext()) {
                                                buttonIndex = -1;
                                                break;
                                            }
                                            if (ObjectEquality.areEqual(((StatusEvent) iterator.next()).getId(), uuid)) {
                                                break;
                                            }
                                            buttonIndex++;
                                        }
                                        Object resolved = CollectionsKt.getOrNull(items, buttonIndex);
                                        Task4 resolvedTask = resolved instanceof Task4 rt
                                                ? rt : null;
                                        // Hide the dragged task's children while it is being dragged
                                        if (resolvedTask != null) {
                                            StatusKey resolvedState = resolvedTask.state;
                                            // The children are the run of Task4 rows right after
                                            // the task that are deeper than it. The run stops at
                                            // the first other row or at one of equal or lower
                                            // depth.
                                            int childSlice = buttonIndex + 1;
                                            Iterable descendants = CollectionsKt.drop(items, childSlice);
                                            ArrayList childRowList = new ArrayList();
                                            for (Object candidate : descendants) {
                                                StatusEvent child = (StatusEvent) candidate;
                                                if (!(child instanceof Task4 childTask)
                                                        || childTask.state.depth <= resolvedState.depth) {
                                                    break;
                                                }
                                                childRowList.add(candidate);
                                            }
                                            int childRows = childRowList.size();
                                            ArrayList parentRows = new ArrayList();
                                            Iterator rowIterator = items.iterator();
                                            int rowIndex = 0;
                                            while (rowIterator.hasNext()) {
                                                Object sourceItem = rowIterator.next();
                                                int nextRowIndex = rowIndex + 1;
                                                if (rowIndex < 0) {
                                                    TaskSupport.throwIndexOverflow();
                                                    throw null;
                                                }
                                                // Keeps the rows outside the child block. For a task
                                                // at index 2 with 3 children, childSlice is 3, so
                                                // indices 0..2 and 6 onward stay and 3..5 are
                                                // removed.
                                                if (rowIndex > buttonIndex + childRows || childSlice > rowIndex) {
                                                    parentRows.add(sourceItem);
                                                }
                                                rowIndex = nextRowIndex;
                                            }
                                            ArrayList parentElements = new ArrayList(CollectionSizes.collectionSizeOrDefault(parentRows, 10));
                                            for (Object sourceItem : parentRows) {
                                                StatusEvent flowItem = (StatusEvent) sourceItem;
                                                if (ObjectEquality.areEqual(flowItem.getId(), uuid)) {
                                                    // The dragged row is copied with depth 0, last flag
                                                    // false and dragging flag true. Its display state
                                                    // keeps depth, expandable and marked but sets the
                                                    // third slot to false and the last slot to true.
                                                    TaskCardDisplayState draggingBadgeState = resolvedState.display;
                                                    flowItem = Task4.copy(
                                                            resolvedTask,
                                                            StatusKey.copy(
                                                                    resolvedState,
                                                                    0,
                                                                    false,
                                                                    true,
                                                                    new TaskCardDisplayState(
                                                                            draggingBadgeState.depth,
                                                                            draggingBadgeState.expandable,
                                                                            false,
                                                                            draggingBadgeState.marked,
                                                                            true
                                                                    ),
                                                                    126847
                                                            ),
                                                            TaskDetailsItem.copy(
                                                                    resolvedTask.item,
                                                                    0,
                                                                    false,
                                                                    true,
                                                                    255
                                                            ),
                                                            11
                                                    );
                                                }
                                                parentElements.add(flowItem);
                                            }
                                            // markLastSegment is applied to the shortened list,
                                            // after the child rows have been removed.
                                            items = GeneralUtils.markLastSegment(parentElements);
                                        }
                                        DragReorderSession transitions = host.transitions;
                                        transitions.getClass();
                                        // Records the dragged id and the shown list, and clears
                                        // the moved list, before the adapter gets that same list.
                                        transitions.draggedId = uuid;
                                        transitions.startItems = items;
                                        transitions.movedItems = null;
                                        DiffListAdapter.submit(
                                                activeAdapter,
                                                items,
                                                null,
                                                ScheduleSupport.ELEVEN,
                                                10
                                        );
                                    }
                                    TaskTreeViewModel viewModel = host.viewModel;
                                    viewModel.getClass();
                                    String suspendValue = ErrorReporter.newToken();
                                    UpdateState updateState = new BeginDragUpdate(suspendValue);
                                    viewModel.apply(updateState);
                                    // The view model records the drag under a fresh token through
                                    // BeginDragUpdate, then posts items built with the dragged id.
                                    // clearView later builds them again with a null id.
                                    viewModel.items.post(viewModel.buildItems(uuid));
                                }
                                // Stored only here, so a session exists only when createSwipeRange
                                // returned a range. The session is kept even when there is no
                                // adapter or no bound item.
                                pendingSwipe = swipe;
                                this.pendingSwipe = pendingSwipe;
                            }
                        }
                    }
                } else {
                    // With a session in place, the inner card is shifted by -dX and -dY, opposite
                    // to the drag offset, and only the horizontal offset is recomputed.
                    View cardView = (View) wrapper.view;
                    cardView.setTranslationX(-dX);
                    cardView.setTranslationY(-dY);
                    int indentStep = TaskViewHolder.INDENT_STEP;
                    int touchX = (int) (dX / SharedHelpers.toPx(1));
                    MovingViewInfo updatedSwipe = MovingViewInfo.copy(pendingSwipe, null, touchX, 7);
                    // showLevel runs only when the target index changes, so frames that stay
                    // within one level make no extra call.
                    if (updatedSwipe.computeTargetIndex() != pendingSwipe.computeTargetIndex()) {
                        holder.showLevel(updatedSwipe.computeTargetIndex(), true);
                    }
                    this.pendingSwipe = updatedSwipe;
                }
            } else {
                // Once the finger is lifted, the card gets the same opposite shift and the session
                // is left unchanged.
                View cardView = (View) wrapper.view;
                cardView.setTranslationX(-dX);
                cardView.setTranslationY(-dY);
            }
            // The base onChildDraw runs only while a session exists, so drag frames before the
            // threshold skip it. Each frame with a session also cancels the delayed action and
            // dismisses the popup.
            if (this.pendingSwipe != null) {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                ActionRunnable f = (ActionRunnable) moveActions.pendingAction;
                if (f != null) {
                    ((TimerViewBinding) moveActions.timer).root.removeCallbacks(f);
                }
                moveActions.pendingAction = null;
                AnchoredPopup timerPopup = (AnchoredPopup) moveActions.popup;
                if (timerPopup != null) {
                    timerPopup.dismiss();
                }
                moveActions.popup = null;
            }
        }
    }

    /**
     * Returns swipeMargin, in pixels at the system density, as the scroll limit.
     */
    @Override
    public final Integer getScrollLimit() {
        return this.swipeMargin;
    }

    /**
     * Builds the allowed depth range for the row at id, using the rows at draggedSnapshot and
     * targetSnapshot as its upper and lower neighbours; all three are positions passed to itemAt.
     * It returns null when the row at id is not a Task4, and a neighbour that is missing or not a
     * Task4 is passed as null.
     */
    public final e22 createSwipeRange(int id, int draggedSnapshot, int targetSnapshot) {
        Object itemAnchor = this.itemAt.invoke(id);
        Task4 anchorTask = itemAnchor instanceof Task4 at ? at : null;
        if (anchorTask == null) {
            return null;
        }
        return LevelRules.allowedRange(
                ((Number) this.maxWidth.invoke()).intValue(),
                new TaskDetailsDragItemFacts(
                        ((anchorTask.state)).depth,
                        anchorTask.state.extent
                ),
                this.itemAt.invoke(draggedSnapshot) instanceof Task4 at4x ? new TaskDetailsDragItemFacts(
                        at4x.state.depth,
                        at4x.state.extent
                ) : null,
                this.itemAt.invoke(targetSnapshot) instanceof Task4 nextAt ? new TaskDetailsDragItemFacts(
                        nextAt.state.depth,
                        nextAt.state.extent
                ) : null,
                (Boolean) this.isSnapEnabled.invoke()
        );
    }
}
