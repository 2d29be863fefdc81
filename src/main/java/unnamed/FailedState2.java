package unnamed;

/** A widget config save whose step failed; resubmitting the same intent reruns that step. */
public final class FailedState2 implements SnapshotState {
    public final WidgetConfigSaveRequest request;
    public final SaveStep action;

    public FailedState2(WidgetConfigSaveRequest request, SaveStep action) {
        this.request = request;
        this.action = action;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FailedState2)) {
            return false;
        }
        FailedState2 other = (FailedState2) o;
        return this.request.equals(other.request) && this.action == other.action;
    }

    public int hashCode() {
        return this.action.hashCode() + (this.request.hashCode() * 31);
    }

    public String toString() {
        return "Failed(request=" + this.request + ", action=" + this.action + ')';
    }
}
