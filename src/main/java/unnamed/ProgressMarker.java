package unnamed;

/**
 * Where today falls against a goal's dates on the goal details todo summary (GoalDetailsTodoSummary):
 * not started yet, days left, overdue, or no dates (ViewDragCallback picks one).
 */
public interface ProgressMarker {
}
