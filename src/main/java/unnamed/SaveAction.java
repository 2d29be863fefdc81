package unnamed;

/**
 * Implemented by PersistAction.
 */
public interface SaveAction {
}
