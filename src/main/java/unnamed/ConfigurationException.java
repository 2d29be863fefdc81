/*
 * Checked exception that carries only a message supplied by the caller.
 */
package unnamed;

public final class ConfigurationException extends Exception {
    public ConfigurationException(String message) {
        super(message);
    }
}
