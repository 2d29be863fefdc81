/*
 * Immutable state for the task loop editor: an edit mode, a loop draft, a page source and a plan
 * tier. Equality and hashing cover all four fields, and copyWith builds a changed copy that always
 * keeps the mode.
 */
package unnamed;

public final class TaskLoopEditorState {
    public final LoopEditMode mode;
    public final LoopInfoDraft draft;
    public final PageChangeSource page;
    public final PlanTier planAvailability;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TaskLoopEditorState) {
                TaskLoopEditorState that = (TaskLoopEditorState) other;
                // Mode and draft are compared with equals, while page and plan tier are compared
                // by reference, so those two must be the same instances to match.
                if (mode.equals(that.mode) && draft.equals(that.draft)) {
                    if (page == that.page) {
                        if (planAvailability == that.planAvailability) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int modeHash = mode.hashCode();
        int draftHash = draft.hashCode();
        int pageHash = page.hashCode();
        // A 31-based combination in field order: hashes 1, 2, 3 and 4 give ((1·31 + 2)·31 + 3)·31
        // + 4 = 31810, and larger values wrap around in int arithmetic.
        return planAvailability.hashCode() + ((pageHash + (((modeHash * 31) + draftHash) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "TaskLoopEditorState(mode=" + this.mode + ", draft=" + this.draft + ", page=" + this.page + ", planAvailability=" + this.planAvailability + ")";
    }

    public TaskLoopEditorState(LoopEditMode mode, LoopInfoDraft draft, PageChangeSource page, PlanTier planAvailability) {
        this.mode = mode;
        this.draft = draft;
        this.page = page;
        this.planAvailability = planAvailability;
    }

    // Flag bits 2, 4 and 8 take draft, page and planAvailability from the given state instead of the arguments.
    public static TaskLoopEditorState copyWith(TaskLoopEditorState state, LoopInfoDraft draft, PageChangeSource page, PlanTier planAvailability, int flags) {
        // Mode always comes from state, and no flag bit selects it. For example, flags 6 keeps
        // draft and page from state but uses the given planAvailability.
        LoopEditMode mode = state.mode;
        if ((flags & 2) != 0) {
            draft = state.draft;
        }
        if ((flags & 4) != 0) {
            page = state.page;
        }
        if ((flags & 8) != 0) {
            planAvailability = state.planAvailability;
        }
        return new TaskLoopEditorState(mode, draft, page, planAvailability);
    }
}
