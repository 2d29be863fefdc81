/*
 * Shared singleton supplier whose get() returns the DeepLinkFlags that its constructor wrapped in
 * a LazyHolder.
 */
package unnamed;

public final class ValueHolder2 implements ValueSupplier {
    public static final ValueHolder2 INSTANCE = new ValueHolder2();
    public final LazyHolder holder;

    public ValueHolder2() {
        DeepLinkFlags flags = new DeepLinkFlags();
        this.holder = new LazyHolder(flags);
    }

    @Override
    public final Object get() {
        return (DeepLinkFlags) this.holder.value;
    }
}
