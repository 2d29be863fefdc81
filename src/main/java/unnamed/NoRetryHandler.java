package unnamed;

/**
 * Child handle that never reports a child's cancellation as handled.
 */
public final class NoRetryHandler extends ChildHandleNode {
    @Override
    public final boolean childCancelled(Throwable cause) {
        return false;
    }

    public NoRetryHandler(ChildJob child) {
        super(child);
    }
}
