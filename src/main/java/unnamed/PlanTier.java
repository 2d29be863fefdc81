package unnamed;

/**
 * The user's plan.
 */
public enum PlanTier {
    Free,
    Pro
}
