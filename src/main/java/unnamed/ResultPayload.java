package unnamed;

/**
 * Goal-details reducer action: the screen asks for an action event under a route generation
 * (GoalDetailsViewModel.reportTaskAction).
 */
public final class ResultPayload {
    public final long generation;
    public final ActionEvent event;

    public ResultPayload(long generation, ActionEvent event) {
        this.generation = generation;
        this.event = event;
    }
}
