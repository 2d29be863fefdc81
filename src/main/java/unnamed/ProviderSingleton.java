/*
 * Supplies StoreSafelistFlags through one shared instance. get returns the value held by the
 * LazyHolder, cast, so anything else stored there throws ClassCastException.
 */
package unnamed;

public final class ProviderSingleton implements ValueSupplier {
    public static final ProviderSingleton instance = new ProviderSingleton();
    public final LazyHolder provider;

    public ProviderSingleton() {
        StoreSafelistFlags flags = new StoreSafelistFlags();
        provider = new LazyHolder(flags);
    }

    @Override
    public final Object get() {
        return (StoreSafelistFlags) provider.value;
    }
}
