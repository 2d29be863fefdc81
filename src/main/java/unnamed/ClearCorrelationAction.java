package unnamed;

/**
 * The discard confirmation asked under correlationId was withdrawn.
 */
public final class ClearCorrelationAction implements InitAction {
    public final String correlationId;

    public ClearCorrelationAction(String correlationId) {
        this.correlationId = correlationId;
    }
}
