/*
 * Shared supplier whose get returns the SupplierDefaults held by its LazyHolder; INSTANCE is the
 * only instance this class creates.
 */
package unnamed;

public final class SingletonSupplier implements ValueSupplier {
    public static final SingletonSupplier INSTANCE = new SingletonSupplier();
    public final LazyHolder lazyHolder = new LazyHolder(new SupplierDefaults());

    @Override // unnamed.ValueSupplier
    public final Object get() {
        return (SupplierDefaults) this.lazyHolder.value;
    }
}
