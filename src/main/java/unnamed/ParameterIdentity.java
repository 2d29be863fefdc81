package unnamed;

/**
 * Implemented by ParameterKey.
 */
public interface ParameterIdentity {
}
