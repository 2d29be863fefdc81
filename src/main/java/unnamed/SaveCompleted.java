package unnamed;

/**
 * The save with this correlation id has finished; the editor takes no further event.
 */
public final class SaveCompleted implements SaveStatus {
    public final String correlationId;

    public SaveCompleted(String correlationId) {
        this.correlationId = correlationId;
    }
}
