package unnamed;

import java.util.List;

/**
 * The session user's goals (GoalDetail, finished ones included) loaded for one generation of the
 * completed-goals store; the store drops a list whose generation is no longer current.
 */
public final class CompletedGoalsLoaded implements WorkResult {
    public final long generation;
    public final List goals;

    public CompletedGoalsLoaded(long generation, List goals) {
        goals.getClass();
        this.generation = generation;
        this.goals = goals;
    }
}
