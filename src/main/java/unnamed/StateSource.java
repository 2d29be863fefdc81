package unnamed;

/**
 * Exposes a LayeredStateHolder through a single accessor.
 */
public interface StateSource {
    LayeredStateHolder getStateHolder();
}
