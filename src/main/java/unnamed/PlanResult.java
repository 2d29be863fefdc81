package unnamed;

/**
 * Implemented by Failed2 and FoundPlanResult.
 */
public interface PlanResult {
}
