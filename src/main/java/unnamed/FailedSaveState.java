/*
 * Holds a widget config save that failed at one step, as a value that compares by both the request
 * and the step.
 */
package unnamed;

/** A widget config save whose step failed; resubmitting the same intent reruns that step. */
public final class FailedSaveState implements SnapshotState {
    public final WidgetConfigSaveRequest request;
    public final SaveStep action;

    public FailedSaveState(WidgetConfigSaveRequest request, SaveStep action) {
        this.request = request;
        this.action = action;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FailedSaveState)) {
            return false;
        }
        FailedSaveState other = (FailedSaveState) o;
        // The request is compared with equals and the step by identity; a null request throws
        // NullPointerException here.
        return this.request.equals(other.request) && this.action == other.action;
    }

    public int hashCode() {
        // 31 times the request's hash plus the step's hash; either field being null throws.
        return this.action.hashCode() + (this.request.hashCode() * 31);
    }

    public String toString() {
        return "Failed(request=" + this.request + ", action=" + this.action + ')';
    }
}
