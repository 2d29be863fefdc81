package unnamed;

/** The cancellation failed (toast account_subscription_cancel_failed). */
public final class CancelFailure implements CancelResult {
    public static final CancelFailure INSTANCE = new CancelFailure();

    private CancelFailure() {
    }
}
