package unnamed;

/**
 * Exposes a StateHolder through a single accessor.
 */
public interface StateSource {
    StateHolder getStateHolder();
}
