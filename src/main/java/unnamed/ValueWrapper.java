package unnamed;

/**
 * Boxes an incomplete job state so it can be stored as a plain value; PaymentUtils.unwrapValue
 * takes it out again.
 */
public final class ValueWrapper {
    public final IncompleteState state;

    public ValueWrapper(IncompleteState state) {
        this.state = state;
    }
}
