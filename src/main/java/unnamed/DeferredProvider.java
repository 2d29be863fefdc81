package unnamed;

/**
 * A provider whose value comes later: delegate stays NOOP until a provider is handed in once, and
 * handler is told of that provider.
 */
public final class DeferredProvider {
    public static final ValueProvider NOOP = () -> null;

    public ProviderHandler handler;
    public ValueProvider delegate = NOOP;
}
