package unnamed;

/**
 * Implemented by GoalUpdated and QuantityLogSaved.
 */
public interface DbRequest {}
