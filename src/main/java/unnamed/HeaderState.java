package unnamed;

/**
 * Implemented by InactiveGoalsHeader.
 */
public interface HeaderState {
}
