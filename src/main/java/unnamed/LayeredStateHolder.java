package unnamed;

/**
 * Implemented by LayeredState; StateSource hands one out.
 */
public interface LayeredStateHolder {
}
