/*
 * Singleton supplier that builds one HeldComponent when the class loads, keeps it in an
 * InstanceHolder, and returns that held instance from get.
 */
package unnamed;

public final class ProviderHolder2 implements ValueSupplier {
    public final InstanceHolder provider;
    public static final ProviderHolder2 INSTANCE = new ProviderHolder2();

    public ProviderHolder2() {
        HeldComponent component = new HeldComponent();
        this.provider = new InstanceHolder(component);
    }

    @Override // unnamed.ValueSupplier
    public final Object get() {
        return (HeldComponent) this.provider.instance;
    }
}
