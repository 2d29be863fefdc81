/*
 * Event that asks to restore the latest snapshot for one attempt, and serves as both a snapshot
 * event and a task-tree event. Equality, hash and text all come from attemptId. It must not be
 * null, or equals and hashCode throw.
 */
package unnamed;

public final class RestoreSnapshotEvent implements SnapshotEvent, TaskTreeEvent {
    public final String attemptId;

    public RestoreSnapshotEvent(String attemptId) {
        super();
        this.attemptId = attemptId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RestoreSnapshotEvent) {
                if (this.attemptId.equals(((RestoreSnapshotEvent) other).attemptId)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.attemptId.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.appendClose(new StringBuilder("RestoreLatestSnapshot(attemptId="), this.attemptId, ')');
    }
}
