package unnamed;

/**
 * Widget gallery access: Pro widgets are locked: the user has no subscription.
 */
public final class AccessLocked {
    public static final AccessLocked INSTANCE = new AccessLocked();

    private AccessLocked() {
    }
}
