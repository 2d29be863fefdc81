package unnamed;

/**
 * EventStore's plan catalog state while a load with correlationId runs; planId is the plan
 * chosen before the load (kept so the choice survives a reload), or null.
 */
public final class PendingLoadState implements SubscriptionCatalogState {
    public final long correlationId;
    public final Integer planId;

    public PendingLoadState(long correlationId, Integer planId) {
        this.correlationId = correlationId;
        this.planId = planId;
    }
}
