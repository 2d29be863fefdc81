package unnamed;

/** The subscription was cancelled (toast account_subscription_cancelled_success). */
public final class CancelSuccess implements CancelResult {
    public static final CancelSuccess INSTANCE = new CancelSuccess();

    private CancelSuccess() {
    }
}
