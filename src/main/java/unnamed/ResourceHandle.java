package unnamed;

/**
 * Something to run once when a held resource is let go (PendingResultFinisher finishes a
 * broadcast's pending result).
 */
public interface ResourceHandle {
    void run();
}
