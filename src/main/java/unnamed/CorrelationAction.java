package unnamed;

/**
 * The discard confirmation asked under correlationId was confirmed.
 */
public final class CorrelationAction implements InitAction {
    public final String correlationId;

    public CorrelationAction(String correlationId) {
        this.correlationId = correlationId;
    }
}
