/*
 * A SnapshotState that names the save request whose widget refresh is running; two states are
 * equal when their requests are equal.
 */
package unnamed;

/** The request's configuration is written and its widget is being refreshed. */
public final class RefreshingState implements SnapshotState {
    public final WidgetConfigSaveRequest request;

    public RefreshingState(WidgetConfigSaveRequest request) {
        this.request = request;
    }

    public boolean equals(Object o) {
        return this == o || (o instanceof RefreshingState && this.request.equals(((RefreshingState) o).request));
    }

    public int hashCode() {
        return this.request.hashCode();
    }

    /**
     * The text reads Refreshing, not the class name.
     */
    public String toString() {
        return "Refreshing(request=" + this.request + ')';
    }
}
