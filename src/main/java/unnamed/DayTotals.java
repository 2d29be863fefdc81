package unnamed;

import java.util.List;

/** One day of a CalendarViewState: its tasks, notes and goals (each may be null) and its reminder count. */
public final class DayTotals {
    public final List tasks;
    public final List notes;
    public final List goals;
    public final int reminderCount;

    public DayTotals(List tasks, List notes, List goals, int reminderCount) {
        this.tasks = tasks;
        this.notes = notes;
        this.goals = goals;
        this.reminderCount = reminderCount;
    }
}
