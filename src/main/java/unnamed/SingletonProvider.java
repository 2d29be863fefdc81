/*
 * Supplier backed by a single shared instance that wraps a SingletonSource in a LazyHolder and
 * returns the held value on each get.
 */
package unnamed;

public final class SingletonProvider implements ScheduledExecutorSupplier
{
    public static final SingletonProvider instance= new SingletonProvider();
    public final LazyHolder lazy;

    public SingletonProvider()
    {
        final SingletonSource source = new SingletonSource();
        this.lazy = new LazyHolder(source);
    }

    @Override
    public final Object get()
    {
        // Returns whatever the holder currently stores as value, cast to SingletonSource; every
        // call on the shared instance consults the same holder.
        return (SingletonSource) lazy.value;
    }
}
