package unnamed;

/**
 * Implemented by ItemsSnapshot.
 */
public interface IdSelection {
}
