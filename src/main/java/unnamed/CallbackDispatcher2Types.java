package unnamed;

/**
 * The plain type that CallbackDispatcher2's unbuilt kind 13 casts its target to. Nothing in the
 * program builds a dispatcher of that kind; the type holds only what the dispatcher reads.
 */
public final class CallbackDispatcher2Types {

    private CallbackDispatcher2Types() {
    }

    /** Kind 13: its first value is the callback invoked when a subscription arrives. */
    public static final class StateHolder {
        public final Object first;

        public StateHolder(Object first) {
            this.first = first;
        }
    }
}
