package unnamed;

/**
 * Implemented by ViewDetailsAction.
 */
public interface ViewAction {
}
