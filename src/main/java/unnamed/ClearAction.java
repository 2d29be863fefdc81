package unnamed;

/**
 * Goal-details reducer action: the goal of request generation is missing.
 */
public final class ClearAction {
    public final long generation;

    public ClearAction(long generation) {
        this.generation = generation;
    }
}
