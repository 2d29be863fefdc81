package unnamed;

/**
 * Implemented by DuplicateRequiredPlan.
 */
public interface PlanRequirement {
}
