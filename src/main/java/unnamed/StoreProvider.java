/*
 * Singleton ValueSupplier whose constructor creates one SharedFunctionHolder and wraps it in a
 * LazyHolder; get returns that holder's current value, cast back to SharedFunctionHolder.
 */
package unnamed;

public final class StoreProvider implements ValueSupplier {
    public static final StoreProvider INSTANCE = new StoreProvider();
    public final LazyHolder lazyStore;

    public StoreProvider() {
        SharedFunctionHolder store = new SharedFunctionHolder();
        lazyStore = new LazyHolder(store);
    }

    @Override
    public final SharedFunctionHolder get() {
        return (SharedFunctionHolder) lazyStore.value;
    }
}
