package unnamed;

/**
 * Implemented by LoadGoal and PersistGoal.
 */
public interface Effect {
}
