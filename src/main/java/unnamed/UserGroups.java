package unnamed;

import java.util.ArrayList;
import java.util.UUID;

/** List state for choosing a task in the weekly check-in widget configuration. */
public final class UserGroups {
    public final ArrayList groups;
    public final ArrayList availableTaskIds;
    // Null unless the chosen task is among availableTaskIds.
    public final UUID selectedTaskId;
    public final boolean hasNoGroups;

    public UserGroups(ArrayList groups, ArrayList availableTaskIds, UUID selectedTaskId) {
        this.groups = groups;
        this.availableTaskIds = availableTaskIds;
        this.selectedTaskId = selectedTaskId;
        this.hasNoGroups = groups.isEmpty();
    }
}
