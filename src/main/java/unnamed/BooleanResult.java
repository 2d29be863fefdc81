package unnamed;

/**
 * A fixed true or false answer (PaymentUtils.TRUE_RESULT and FALSE_RESULT).
 */
public final class BooleanResult {
    public final boolean value;

    public BooleanResult(boolean value) {
        this.value = value;
    }
}
