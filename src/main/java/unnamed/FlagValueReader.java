package unnamed;

/**
 * Implemented by ConfigFlagProvider, FlagSupplier, FlagSupplier2, FlagValueSource and PhenotypeFlagSupplier.
 */
public interface FlagValueReader {
}
