/*
 * UI state for the task timer config list, built from a list of groups and an id selection. The
 * constructor computes three derived values once: whether the list is empty, whether the selection
 * is complete, and its summary. Equality, hash and text use only the groups and the selection.
 */
package unnamed;

import java.util.List;

public final class WidgetTaskTimerConfigListState {
    public final List groups;
    public final IdSelection selectionState;
    public final boolean groupsEmpty;
    public final boolean allSelected;
    public final SelectionSummary selectionSummary;

    public WidgetTaskTimerConfigListState(List list, IdSelection idSelection) {
        this.groups = list;
        this.selectionState = idSelection;
        this.groupsEmpty = list.isEmpty();
        // These derived values are not compared in equals, so two states with equal inputs are
        // treated as equal.
        this.allSelected = idSelection.isComplete();
        this.selectionSummary = idSelection.getSummary();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetTaskTimerConfigListState)) {
            return false;
        }
        WidgetTaskTimerConfigListState widgetTaskTimerConfigListState = (WidgetTaskTimerConfigListState) obj;
        return this.groups.equals(widgetTaskTimerConfigListState.groups) && this.selectionState.equals(widgetTaskTimerConfigListState.selectionState);
    }

    public final int hashCode() {
        // The hash is the selection hash plus 31 times the groups hash; for example, groups hash 2
        // and selection hash 3 give 65.
        return this.selectionState.hashCode() + (this.groups.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("WidgetTaskTimerConfigListState(groups=");
        stringBuilder.append(this.groups);
        stringBuilder.append(", selectionState=");
        stringBuilder.append(this.selectionState);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
