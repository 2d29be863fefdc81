package unnamed;

/**
 * Goal-details reducer action: the work of a submitted operation ended (GoalDetailsViewModel.onWorkFinished).
 */
public final class WorkFinished {
    public final long generation;
    public final String requestId;
    public final WorkResult result;

    public WorkFinished(long generation, String requestId, WorkResult result) {
        this.generation = generation;
        this.requestId = requestId;
        this.result = result;
    }
}
