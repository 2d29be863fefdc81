package unnamed;

/**
 * How a restored bottom sheet comes back.
 */
public enum RestoreMotion {
    DirectToExpanded
}
