package unnamed;

/**
 * Nested plain types of SuspendInvoker3's cases that nothing constructs (kinds 1 and 2: the
 * receivers those lambdas take and do not use), imported one by one.
 */
public final class SuspendInvoker3Types {
    private SuspendInvoker3Types() {
    }

    /** Kind 1's receiver. */
    public interface EventScope {
    }

    /** Kind 2's receiver. */
    public interface ValueCollector {
    }
}
