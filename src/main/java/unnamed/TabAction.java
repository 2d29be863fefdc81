package unnamed;

/**
 * Implemented by SelectInactiveTab.
 */
public interface TabAction {
}
