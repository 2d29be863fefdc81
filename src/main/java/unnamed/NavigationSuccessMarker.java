package unnamed;

/**
 * A main-screen navigation request whose delivery was already handled or is still queued: nothing
 * is done again, the intent's route is only cleared. Use the shared INSTANCE.
 */
public final class NavigationSuccessMarker {
    public static final NavigationSuccessMarker INSTANCE = new NavigationSuccessMarker();

    private NavigationSuccessMarker() {
    }

    @Override
    public final String toString() {
        return "NavigationSuccessMarker";
    }
}
