package unnamed;

import java.util.ArrayList;
import java.util.UUID;

/**
 * A goal row of the progress tasks widget configuration list (CalendarViewModel.applyGoals reads
 * it; ProgressTasksLoadBlock builds it). tasks holds GoalTaskEntry items.
 */
public final class GoalTaskGroup {
    public final UUID id;
    public final String title;
    public final Integer color;
    public final ArrayList tasks;

    public GoalTaskGroup(UUID id, String title, Integer color, ArrayList tasks) {
        this.id = id;
        this.title = title;
        this.color = color;
        this.tasks = tasks;
    }
}
