package unnamed;

/**
 * Implemented by AvailableReceiptState.
 */
public interface ReceiptState {
}
