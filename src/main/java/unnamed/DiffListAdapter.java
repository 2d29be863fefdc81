/*
 * Gives a RecyclerView adapter an immutable current list and keeps the view in step as that list
 * changes. submitList diffs the old and new lists, in the background when both have items.
 * moveItem and submitWithChanges update in place, sending a single move or per-position change
 * events when the item order allows it. Otherwise they fall back to applyDiffResult. Each path
 * replaces currentList and then sends notifications, with layout states captured before and
 * restored after. The generation counter rises on every submission and update.
 */
package unnamed;

import kotlin.collections.EmptyList;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class DiffListAdapter extends ItemAdapter {
    /**
     * Raised by submitList, beginUpdate and flushPendingUpdate. submitList passes the new value to
     * the background diff task together with the lists.
     */
    public long generation;
    public boolean pendingUpdate;
    public final Executor backgroundExecutor;
    public final AppExecutor mainExecutor;
    public final boolean diffEnabled;
    public final TaggedDelegate adapterCallback;
    public final MultiHolder diffCallback;
    public List pendingList;
    public List currentList;

    /**
     * Every instance shares one executor of two threads, created under DiffExecutorHolder.lock by
     * the first adapter built. All later adapters reuse it.
     */
    public DiffListAdapter(androidx.recyclerview.widget.DiffUtil.ItemCallback strategy) {
        // The diff executor is shared and created lazily
        synchronized (DiffExecutorHolder.lock) {
            if (DiffExecutorHolder.diffExecutor == null) {
                DiffExecutorHolder.diffExecutor = Executors.newFixedThreadPool(2);
            }
        }
        ExecutorService executor = DiffExecutorHolder.diffExecutor;
        this.backgroundExecutor = executor;
        this.mainExecutor = new AppExecutor(1);
        this.diffEnabled = true;
        this.adapterCallback = new TaggedDelegate(8, (byte) 0);
        this.diffCallback = new MultiHolder(15, strategy);
        // Both lists start as the same empty list, so getItemCount is 0 until something is
        // submitted.
        this.currentList = this.pendingList = EmptyList.INSTANCE;
    }

    public static void submitList$default(DiffListAdapter adapter, List newList, List changedPositions, Object payload, int mask) {
        adapter.submitWithChanges(
                newList,
                (mask & 2) != 0 ? null : changedPositions,
                payload,
                true
        );
    }

    public static void submitList(DiffListAdapter adapter, List newList) {
        // A null list is treated as empty. The copy keeps later changes to the caller's list from
        // reaching the adapter.
        List newListCopy = kotlin.collections.CollectionsKt.toList(newList == null ? EmptyList.INSTANCE : newList);
        List oldList = adapter.currentList;
        long generation = adapter.generation = 1L + adapter.generation;
        CaptureLambda callback = new CaptureLambda(adapter, 11, newListCopy);

        if (!oldList.isEmpty() && !newListCopy.isEmpty()) {
            // Both lists have items, so the diff runs in the background
            adapter.backgroundExecutor.execute(new BatchSyncTask(adapter, oldList, newListCopy, generation, callback));
            return;
        }
        MultiHolder diffCallback = adapter.diffCallback;
        // When either list is empty, the diff runs on the calling thread and the callback gets its
        // result at once.
        callback.invoke(DecompiledHelpers.computeDiff(new ListDiffCallback(oldList, newListCopy, diffCallback, null)));
    }

    @Override
    public final int getItemCount() {
        return this.currentList.size();
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        TaggedDelegate adapterCallback = this.adapterCallback;
        ((LinkedHashSet) adapterCallback.delegate).add(recyclerView);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        TaggedDelegate adapterCallback = this.adapterCallback;
        ((LinkedHashSet) adapterCallback.delegate).remove(recyclerView);
    }

    public final void beginUpdate() {
        ++this.generation;
        this.pendingUpdate = true;
    }

    public final void flushPendingUpdate() {
        ++this.generation;
        // If no update is pending, only the generation changes. Otherwise currentList is diffed
        // against pendingList, the result is applied, and the flag is cleared.
        if (this.pendingUpdate) {
            List pendingList = this.pendingList;
            List currentList = this.currentList;
            MultiHolder diffCallback = this.diffCallback;
            this.applyDiffResult(pendingList, DecompiledHelpers.computeDiff(new ListDiffCallback(currentList, pendingList, diffCallback, null)));
            this.pendingUpdate = false;
        }
    }

    public boolean isDiffEnabled() {
        return this.diffEnabled;
    }

    public final void moveItem(List newList, int fromPosition, int toPosition) {
        List oldList = this.currentList;
        List newListCopy = kotlin.collections.CollectionsKt.toList(newList);
        ArrayList reordered = new ArrayList<>(oldList);
        MultiHolder diffCallback = this.diffCallback;
        boolean sameOrder;
        // A move outside the list's bounds cannot reproduce newList, so it goes straight to a full
        // diff.
        if (fromPosition >= 0 && fromPosition < reordered.size() && toPosition >= 0 && toPosition < reordered.size()) {
            reordered.add(toPosition, reordered.remove(fromPosition));
            // For example, old [A, B, C] moved from 0 to 2 gives [B, C, A]. If newList matches
            // that order, a single move event is sent instead of a diff.
            sameOrder = diffCallback.listsEqual(reordered, newListCopy);
        } else {
            sameOrder = false;
        }

        this.beginUpdate();
        if (sameOrder) {
            TaggedDelegate adapterCallback = this.adapterCallback;
            ArrayList states = adapterCallback.captureLayoutStates();
            // currentList is set before notifyItemMoved, so the adapter already reports the new
            // list when the move is dispatched.
            this.currentList = newListCopy;
            notifyItemMoved(fromPosition, toPosition);
            adapterCallback.restoreLayoutState(states, this.currentList.size());
            return;
        }
        this.applyDiffResult(newListCopy, DecompiledHelpers.computeDiff(new ListDiffCallback(oldList, newListCopy, diffCallback, null)));
    }

    public final void applyDiffResult(List newList, androidx.recyclerview.widget.DiffUtil.DiffResult result) {
        TaggedDelegate adapterCallback = this.adapterCallback;
        ArrayList states = adapterCallback.captureLayoutStates();
        // Running animations are cancelled only for a pending update when diffing is disabled.
        // isDiffEnabled can be overridden.
        if (this.pendingUpdate && !this.isDiffEnabled()) {
            adapterCallback.cancelOngoingAnimations();
        }

        // The new list must be in place before dispatchUpdatesTo, so item counts and bindings
        // during dispatch already see it.
        this.currentList = newList;
        result.dispatchUpdatesTo(new TaggedDelegate(3, this));
        adapterCallback.restoreLayoutState(states, this.currentList.size());
    }

    public final void submitWithChanges(List newList, List changedPositions, Object payload, boolean useTransition) {
        List newListCopy = kotlin.collections.CollectionsKt.toList(newList);
        MultiHolder diffCallback = this.diffCallback;
        // Change positions only make sense when the new list has the same item order as the
        // current one. A different order is rejected as an illegal argument.
        if (changedPositions != null && !diffCallback.listsEqual(this.currentList, newListCopy)) {
            CoroutineErrors.throwIllegalArgument("changedPositions can only be used when refreshing the same item order");
            return;
        }
        this.beginUpdate();
        TaggedDelegate adapterCallback = this.adapterCallback;
        // Passing false for useTransition cancels ongoing animations before the update.
        if (!useTransition) {
            adapterCallback.cancelOngoingAnimations();
        }

        if (changedPositions == null) {
            List oldList = this.currentList;
            this.applyDiffResult(newListCopy, DecompiledHelpers.computeDiff(new ListDiffCallback(oldList, newListCopy, diffCallback, payload)));
            return;
        }
        ArrayList states = adapterCallback.captureLayoutStates();
        this.currentList = newListCopy;
        // Duplicate positions are dropped, and the first-seen order is kept. For example, [1, 1,
        // 5] against a 3-item list becomes [1, 5] here and [1] after the range check.
        Iterable positions = kotlin.collections.CollectionsKt.toList(kotlin.collections.CollectionsKt.toSet(changedPositions));
        ArrayList validPositions = new ArrayList<>();
        // Only positions inside the new list get a change notification
        for (Object position : positions) {
            int intValue = ((Number) position).intValue();
            if (intValue >= 0 && intValue < newListCopy.size()) {
                validPositions.add(position);
            }
        }
        int size = validPositions.size();
        int index = 0;
        while (index < size) {
            Object position = validPositions.get(index);
            index++;
            int intValue = ((Number) position).intValue();
            // Each valid position gets its own one-item change event carrying the payload.
            notifyItemRangeChanged(intValue, 1, payload);
        }
        adapterCallback.restoreLayoutState(states, this.currentList.size());
    }
}
