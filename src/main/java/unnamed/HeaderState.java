package unnamed;

/**
 * Implemented by InactiveHeader4.
 */
public interface HeaderState {
}
