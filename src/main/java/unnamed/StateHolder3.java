package unnamed;

/**
 * Anything that exposes its current DeadlineClock state.
 */
public interface StateHolder3 {
    DeadlineClock getState();
}
