/*
 * UI state for the progress-tasks widget config list. The empty flag, hasSelection and the summary
 * are derived once at construction from the group list and the selection. equals, hashCode and
 * toString use only those two inputs.
 */
package unnamed;

import java.util.List;

public final class WidgetProgressTasksConfigListState {

    public final List groups;

    public final IdSelection selectionState;

    public final boolean empty;
    public final boolean hasSelection;

    public final SelectionSummary summary;

    public WidgetProgressTasksConfigListState(List groups, IdSelection selectionState) {
        this.groups = groups;
        this.selectionState = selectionState;
        // An empty group list sets empty to true, whatever the selection holds.
        this.empty = groups.isEmpty();
        // hasSelection is true only when the selection reports itself complete.
        this.hasSelection = selectionState.isComplete();
        this.summary = selectionState.getSummary();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof WidgetProgressTasksConfigListState) {
            WidgetProgressTasksConfigListState other = (WidgetProgressTasksConfigListState) obj;
            if (this.groups.equals(other.groups) && this.selectionState.equals(other.selectionState)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is groups·31 + selectionState, with both fields dereferenced, so neither may be
        // null.
        return this.selectionState.hashCode() + (this.groups.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "WidgetProgressTasksConfigListState(groups=" + this.groups + ", selectionState=" + this.selectionState + ")";
    }
}
