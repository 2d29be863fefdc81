package unnamed;

/**
 * The goal picker's decision to put the loaded goal into the task editor's draft.
 */
public final class ApplyGoalDecision implements GoalAction {
    public final TaskEditorGoal goal;

    public ApplyGoalDecision(TaskEditorGoal goal) {
        this.goal = goal;
    }
}
