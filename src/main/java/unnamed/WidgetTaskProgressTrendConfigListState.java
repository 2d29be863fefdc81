/*
 * Screen state for picking a task for a progress-trend widget: the groups to show, the ids that
 * may be picked and the current pick. Two flags are derived once in the constructor: whether there
 * are no groups and whether the pick is valid. Equality, hashing and printing use only the three
 * given fields, because the flags follow from them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.UUID;

public final class WidgetTaskProgressTrendConfigListState {
    public final ArrayList groups;

    public final ArrayList availableTaskIds;
    public final UUID selectedTaskId;
    public final boolean hasNoGroups;
    public final boolean isSelectionValid;

    /**
     * With available ids [A, B], picking B is valid, while picking C or nothing is not. The flags
     * are not recomputed if the lists change later.
     */
    public WidgetTaskProgressTrendConfigListState(final ArrayList groups, final ArrayList availableTaskIds, final UUID selectedTaskId) {
        super();
        this.groups = groups;
        this.availableTaskIds = availableTaskIds;
        this.selectedTaskId = selectedTaskId;
        this.hasNoGroups = groups.isEmpty();
        // No selection, or a selected id that is missing from availableTaskIds, is invalid.
        this.isSelectionValid = (selectedTaskId != null && availableTaskIds.contains(selectedTaskId));
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof WidgetTaskProgressTrendConfigListState)) {
                return false;
            } else {
                final WidgetTaskProgressTrendConfigListState widgetTaskProgressTrendConfigListState = (WidgetTaskProgressTrendConfigListState) o;
                if (!this.groups.equals(widgetTaskProgressTrendConfigListState.groups)) {
                    return false;
                } else {
                    if (!this.availableTaskIds.equals(widgetTaskProgressTrendConfigListState.availableTaskIds)) {
                        return false;
                    } else {
                        // Two null selections count as equal.
                        if (ObjectEquality.equalsNullSafe(this.selectedTaskId, widgetTaskProgressTrendConfigListState.selectedTaskId) == true) {
                            return true;
                        }
                    }
                }
            }
        } else {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With empty lists and no selection this gives 31, then (1+31)*31 = 992, since an empty
        // list hashes to 1.
        final int n = this.groups.hashCode() * 31;
        final int n2 = (this.availableTaskIds.hashCode() + n) * 31;
        final UUID selectedTaskId = this.selectedTaskId;
        return n2 + (selectedTaskId == null ? 0 : selectedTaskId.hashCode());
    }

    @Override
    public final String toString() {
        return HashCombiner.closeWithObject(new StringBuilder("WidgetTaskProgressTrendConfigListState(groups=").append(this.groups)
                .append(", availableTaskIds=").append(this.availableTaskIds).append(", selectedTaskId="), this.selectedTaskId, ')');
    }
}
