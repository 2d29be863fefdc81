package unnamed;

/**
 * Holds the one instance a shared supplier hands out (ComponentSupplier, StoreProvider,
 * ValueHolder2, ...): it is given when the holder is made and read back through value.
 */
public final class LazyHolder {
    public final Object value;

    public LazyHolder(Object value) {
        this.value = value;
    }
}
