package unnamed;

/**
 * Implemented by OpenDateRange.
 */
public interface DisplayDateRange {
}
