package unnamed;

/**
 * Target of CallbackDispatcher2 kind 13: holds the action run when a subscription value arrives.
 */
public final class StateHolder {
    public final Object first;

    public StateHolder(Object first) {
        this.first = first;
    }
}
