package unnamed;

/**
 * Implemented by ForegroundTick and MainCreated.
 */
public interface CreatedEvent {
    long getGeneration();

    String getOwnerId();
}
