package unnamed;

/**
 * How a render applies its view changes (ChangeTracker.detect): Snap jumps running animations to
 * their end, Animate reveals what newly appeared, Unchanged leaves running animations alone.
 */
public enum UpdateMode {
    Snap,
    Animate,
    Unchanged
}
