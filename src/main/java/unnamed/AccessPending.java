package unnamed;

/**
 * Widget gallery access: The subscription state is still loading, so Pro access is not known yet.
 */
public final class AccessPending {
    public static final AccessPending INSTANCE = new AccessPending();

    private AccessPending() {
    }
}
