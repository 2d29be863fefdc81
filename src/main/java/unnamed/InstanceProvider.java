package unnamed;

/**
 * Supplies an instance on each get: kind-selected factories (SessionProviderFactory) and the
 * lazily built clients of ResourceHolder.
 */
public interface InstanceProvider extends ValueSupplier {
}
