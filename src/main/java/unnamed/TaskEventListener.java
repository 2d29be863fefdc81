package unnamed;

/**
 * Callback that receives one PendingTask per call.
 */
public interface TaskEventListener {
    void accept(final PendingTask p0);
}
