package unnamed;

/**
 * Implemented by FlagSupplier2.
 */
public interface FlagSource {
}
