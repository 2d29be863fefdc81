package unnamed;

import com.fenlania.relax.domain.model.TaskQuantityResetCycle;

/**
 * The task editor's quantity edits (AppUtils.reduceState, QuantityResetCycleChanged).
 */
public final class DraftUpdates {
    private DraftUpdates() {
    }

    /** The draft whose quantity takes the given reset cycle; a draft without a quantity is returned as it is. */
    public static TaskEditorDraft withResetCycle(TaskEditorDraft draft, TaskQuantityResetCycle resetCycle) {
        QuantityInfo quantity = draft.quantity;
        if (quantity == null) {
            return draft;
        }
        QuantityInfo updated = QuantityInfo.copy(quantity, 0.0, 0.0, null, null, 0.0, null, resetCycle, null, 191);
        return TaskEditorDraft.copy(draft, null, null, null, false, false, null, false, null, null, null, false, null, null, null, updated, 32767);
    }
}
