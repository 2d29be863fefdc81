package unnamed;

/**
 * Implemented by ValidSecret.
 */
public interface SecretResult {
}
