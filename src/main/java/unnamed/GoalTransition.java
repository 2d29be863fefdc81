package unnamed;

/**
 * One step of the task editor's goal picker: its next state and, when one follows, the decision
 * (LoadGoal2 or ApplyGoalDecision).
 */
public final class GoalTransition {
    public final GoalState state;
    public final GoalAction decision;

    public GoalTransition(GoalState state, GoalAction decision) {
        this.state = state;
        this.decision = decision;
    }

    public GoalTransition(GoalState state) {
        this(state, null);
    }
}
