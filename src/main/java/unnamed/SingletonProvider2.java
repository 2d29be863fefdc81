/*
 * Supplies one SuppliedValue kept in a LazyHolder on a shared instance, and get returns the
 * holder's instance on every call.
 */
package unnamed;

public final class SingletonProvider2 implements ValueSupplier {
    public static final SingletonProvider2 instance = new SingletonProvider2();
    public final LazyHolder value = new LazyHolder(new SuppliedValue());

    public SingletonProvider2() {
    }

    @Override
    public final Object get() {
        return (SuppliedValue) value.instance;
    }
}
