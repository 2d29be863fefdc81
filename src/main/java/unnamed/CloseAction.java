package unnamed;

/** The Pro subscription screen has no route it can open and finishes. */
public final class CloseAction implements SubscriptionAction {
    public static final CloseAction INSTANCE = new CloseAction();

    private CloseAction() {
    }
}
