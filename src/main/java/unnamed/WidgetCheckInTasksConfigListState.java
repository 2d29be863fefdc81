/*
 * UI state for the widget's list of check-in tasks. It holds the groups and a selection, plus
 * three values derived from them once in the constructor. equals and hashCode use only groups and
 * selectionState, because the derived fields follow from those two.
 */
package unnamed;

import java.util.List;

public final class WidgetCheckInTasksConfigListState {
    public final List groups;
    public final IdSelection selectionState;
    public final boolean noGroups;
    public final boolean hasSelection;
    public final SelectionSummary selectedGoal;

    public WidgetCheckInTasksConfigListState(List groups, IdSelection selectionState) {
        this.groups = groups;
        this.selectionState = selectionState;
        // Computed once here; noGroups is not updated if the list's contents change later.
        this.noGroups = groups.isEmpty();
        // Read once from the selection, as is the summary on the next line.
        this.hasSelection = selectionState.isComplete();
        this.selectedGoal = selectionState.getSummary();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WidgetCheckInTasksConfigListState)) {
            return false;
        }
        WidgetCheckInTasksConfigListState that = (WidgetCheckInTasksConfigListState) other;
        if (!this.groups.equals(that.groups)) {
            return false;
        }
        if (!this.selectionState.equals(that.selectionState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.groups.hashCode();
        return result * 31 + this.selectionState.hashCode();
    }

    @Override
    public final String toString() {
        return "WidgetCheckInTasksConfigListState(groups=" + this.groups + ", selectionState=" + this.selectionState + ")";
    }
}
