package unnamed;

/**
 * Goal-details reducer action: the week start setting changed (GoalDetailsViewModel.updateSelection).
 */
public final class GoalDetailsGroupAction {
    public final WeekStartSnapshot weekStart;

    public GoalDetailsGroupAction(WeekStartSnapshot weekStart) {
        this.weekStart = weekStart;
    }
}
