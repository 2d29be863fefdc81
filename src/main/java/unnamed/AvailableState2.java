package unnamed;

/**
 * Implemented by AvailableSnapshots.
 */
public interface AvailableState2 {}
