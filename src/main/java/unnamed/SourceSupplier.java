package unnamed;

/**
 * Supplies the source a factory builds around (ServiceProvider's source), on each get.
 */
public interface SourceSupplier extends ValueSupplier {
}
