package unnamed;

/**
 * Work held back until it is run once.
 */
public interface PendingLayoutTask {
    void execute();
}
