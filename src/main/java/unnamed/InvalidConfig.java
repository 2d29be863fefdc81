package unnamed;

/**
 * The task editor's launch arguments name no task and no goal (NavStepFunction 3): nothing to open.
 */
public final class InvalidConfig {
}
