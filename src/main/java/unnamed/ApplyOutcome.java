package unnamed;

/**
 * Whether a notification effect was applied.
 */
public enum ApplyOutcome {
    Applied,
    Failed
}
