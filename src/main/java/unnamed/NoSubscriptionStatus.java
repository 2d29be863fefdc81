package unnamed;

/** No subscription status known yet; the account screen renders with it while the status holds no value. */
public final class NoSubscriptionStatus implements SubscriptionStatus {
    public static final NoSubscriptionStatus INSTANCE = new NoSubscriptionStatus();

    private NoSubscriptionStatus() {
    }
}
