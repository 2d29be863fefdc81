package unnamed;

/**
 * Receives the answer to a confirmation asked under a correlation id: isLast true confirms, false
 * withdraws.
 */
public interface CorrelationResultListener {
    void onCorrelationResult(String correlationId, boolean isLast);
}
