package unnamed;

/**
 * Implemented by SetNodeExpanded.
 */
public interface NodeAction {
}
