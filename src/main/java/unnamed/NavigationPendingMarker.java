package unnamed;

/**
 * A main-screen navigation request that was not carried out: its task action could not be queued
 * (the queue is full). MainActivity shows the request error then. Use the shared INSTANCE.
 */
public final class NavigationPendingMarker {
    public static final NavigationPendingMarker INSTANCE = new NavigationPendingMarker();

    private NavigationPendingMarker() {
    }

    @Override
    public final String toString() {
        return "NavigationPendingMarker";
    }
}
