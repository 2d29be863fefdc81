package unnamed;

/**
 * Implemented by MutationCommittedEvent.
 */
public interface TaskMutationEvent {
}
