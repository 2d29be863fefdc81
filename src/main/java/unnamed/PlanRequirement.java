package unnamed;

/**
 * Why the plan catalog failed to load (DuplicateRequiredPlan, MissingRequiredPlan; FailedResult4.failure).
 */
public interface PlanRequirement {
}
