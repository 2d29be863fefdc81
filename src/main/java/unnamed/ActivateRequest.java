package unnamed;

/**
 * Goal-details reducer action: the registered request becomes the current one; its id is the new
 * route generation (GoalDetailsViewModel.setActiveRequest).
 */
public final class ActivateRequest {
    public final long generation;
    public final GoalDetailsRequest request;

    public ActivateRequest(long generation, GoalDetailsRequest request) {
        this.generation = generation;
        this.request = request;
    }
}
