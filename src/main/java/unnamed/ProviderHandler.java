package unnamed;

/**
 * Told of the provider a deferred provider was given.
 */
public interface ProviderHandler {
    void handle(ValueProvider provider);
}
