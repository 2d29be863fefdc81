package unnamed;

import java.util.UUID;

/**
 * A task of a GoalTaskGroup; only selectable entries are listed by CalendarViewModel.applyGoals.
 */
public final class GoalTaskEntry {
    public final UUID id;
    public final String title;
    public final boolean selectable;

    public GoalTaskEntry(UUID id, String title, boolean selectable) {
        this.id = id;
        this.title = title;
        this.selectable = selectable;
    }
}
