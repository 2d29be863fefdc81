package unnamed;

/**
 * Implemented by ActiveState.
 */
public interface PhaseState {
}
