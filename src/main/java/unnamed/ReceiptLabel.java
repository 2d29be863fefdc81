package unnamed;

/**
 * Implemented by CreatePromotion.
 */
public interface ReceiptLabel {
}
