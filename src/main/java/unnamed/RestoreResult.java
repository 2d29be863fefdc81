package unnamed;

/**
 * What RouteSpec.resolveEnvelope gives: a current envelope, or why none could be made.
 */
public interface RestoreResult {
}
