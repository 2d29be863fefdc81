/*
 * Wraps the save request being written, with equality and hash taken from that request alone.
 */
package unnamed;

/** The widget config saver is writing the request's configuration. */
public final class PersistingState implements SnapshotState {
    public final WidgetConfigSaveRequest request;

    public PersistingState(WidgetConfigSaveRequest request) {
        this.request = request;
    }

    /**
     * Compares and hashes through request, so request must be non-null.
     */
    public boolean equals(Object o) {
        return this == o || (o instanceof PersistingState && this.request.equals(((PersistingState) o).request));
    }

    public int hashCode() {
        return this.request.hashCode();
    }

    public String toString() {
        return "Persisting(request=" + this.request + ')';
    }
}
