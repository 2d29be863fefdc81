package unnamed;

import java.time.LocalDate;
import java.util.List;

/**
 * The goals tab's list as ActionDispatcher kind 21 builds it for GoalScreenController.stateData:
 * the selected week start, the week start setting it was built with, and the rows in display
 * order (each a GoalDetail, or an InactiveGoalsHeadData header before the inactive goals).
 */
public final class GoalListState {
    public final LocalDate selectedWeekStart;
    public final WeekStartSnapshot weekStart;
    public final List items;

    public GoalListState(LocalDate selectedWeekStart, WeekStartSnapshot weekStart, List items) {
        this.selectedWeekStart = selectedWeekStart;
        this.weekStart = weekStart;
        this.items = items;
    }
}
