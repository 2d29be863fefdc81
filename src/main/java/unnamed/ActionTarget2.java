package unnamed;

/**
 * Implemented by AcceptedResult.
 */
public interface ActionTarget2 {
}
