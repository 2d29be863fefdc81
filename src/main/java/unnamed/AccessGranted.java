package unnamed;

/**
 * Widget gallery access: Pro widgets are open to the user.
 */
public final class AccessGranted {
    public static final AccessGranted INSTANCE = new AccessGranted();

    private AccessGranted() {
    }
}
