/*
 * Supplies a MeasurementFlags2 through the ValueSupplier interface. The shared instance builds one
 * MeasurementFlags2 in its constructor and wraps it in a LazyHolder, and get returns that holder's
 * value.
 */
package unnamed;

public final class ModelProvider implements ValueSupplier {

    public static final ModelProvider instance = new ModelProvider();

    public final LazyHolder provider;

    public ModelProvider() {
        MeasurementFlags2 provider = new MeasurementFlags2();
        this.provider = new LazyHolder(provider);
    }

    @Override
    public final Object get() {
        return (MeasurementFlags2) this.provider.value;
    }
}
