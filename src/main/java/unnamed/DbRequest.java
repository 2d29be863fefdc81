package unnamed;

/**
 * The editors' terminal results (GoalUpdated, GoalReviewStatusChanged, TaskCreated, TaskUpdated, QuantityLogSaved and the
 * timer log's saved result), as the editor outbox stores them.
 */
public interface DbRequest {}
