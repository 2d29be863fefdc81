package unnamed;

/**
 * Implemented by MoneyAmount.
 */
public interface PriceValue {
}
