package unnamed;

/**
 * Implemented by PlanAvailabilityEvent3.
 */
public interface PlanEvent {
}
