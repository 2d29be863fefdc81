package unnamed;

/**
 * Implemented by FoldedValue.
 */
public interface FoldStatus {
}
