package unnamed;

/**
 * Implemented by PersistingAction.
 */
public interface PersistState {
}
