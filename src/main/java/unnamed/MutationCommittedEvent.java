/*
 * Immutable event pairing a task id with the kind of mutation committed on it, compared and hashed
 * by both fields.
 */
package unnamed;

import java.util.UUID;

/**
 * Event emitted after a mutation of a task has been committed.
 */
public final class MutationCommittedEvent implements WidgetClickResult {
    public final UUID taskId;
    public final MutationType mutation;

    public MutationCommittedEvent(UUID taskId, MutationType mutation) {
        this.taskId = taskId;
        this.mutation = mutation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MutationCommittedEvent)) {
            return false;
        }
        MutationCommittedEvent event = (MutationCommittedEvent) other;
        // Ids are compared by UUID value and mutations by reference; both fields are dereferenced
        // here, so they are expected to be non-null.
        return taskId.equals(event.taskId) && mutation == event.mutation;
    }

    @Override
    public final int hashCode() {
        // Weights the id hash by 31 and adds the mutation hash; with an id hash of 2 and a
        // mutation hash of 5 the result is 67.
        return mutation.hashCode() + taskId.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "MutationCommitted(taskId=" + taskId + ", mutation=" + mutation + ")";
    }
}
