package unnamed;

/**
 * Goal-details reducer action: the goal of request generation was read (detail), or is gone (null).
 */
public final class SelectAction {
    public final long generation;
    public final GoalDetail detail;

    public SelectAction(long generation, GoalDetail detail) {
        this.generation = generation;
        this.detail = detail;
    }
}
