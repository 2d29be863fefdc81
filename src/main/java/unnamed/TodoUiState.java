package unnamed;

import java.util.Objects;
import java.util.UUID;

/**
 * The goal's to-do list UI state: the focused task, whether reordering is locked, and which of the
 * done/quit halves is shown (the selected one, else the default one; buildTaskSnapshot reads them so).
 */
public final class TodoUiState {
    public final UUID focusId;
    public final boolean lockReorder;
    public final DialogResult selectedState;
    public final DialogResult defaultState;

    public TodoUiState(UUID focusId, boolean lockReorder, DialogResult selectedState, DialogResult defaultState) {
        this.focusId = focusId;
        this.lockReorder = lockReorder;
        this.selectedState = selectedState;
        this.defaultState = defaultState;
    }

    public TodoUiState() {
        this(null, false, null, null);
    }

    // A set bit in mask keeps the source's value (bit 1 focusId, 2 lockReorder, 4 selectedState, 8 defaultState).
    public static TodoUiState copy(TodoUiState source, UUID focusId, boolean lockReorder, DialogResult selectedState, DialogResult defaultState, int mask) {
        return new TodoUiState((mask & 1) != 0 ? source.focusId : focusId,
                (mask & 2) != 0 ? source.lockReorder : lockReorder,
                (mask & 4) != 0 ? source.selectedState : selectedState,
                (mask & 8) != 0 ? source.defaultState : defaultState);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TodoUiState)) return false;
        TodoUiState that = (TodoUiState) other;
        return Objects.equals(focusId, that.focusId) && lockReorder == that.lockReorder
                && selectedState == that.selectedState && defaultState == that.defaultState;
    }

    @Override
    public int hashCode() {
        return Objects.hash(focusId, lockReorder, selectedState, defaultState);
    }

    @Override
    public String toString() {
        return "TodoUiState(focusId=" + focusId + ", lockReorder=" + lockReorder + ", selectedState=" + selectedState
                + ", defaultState=" + defaultState + ')';
    }
}
