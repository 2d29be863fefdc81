package unnamed;

/**
 * A one-off event returned by TaskTreeViewModel.reduce. Implemented by TaskTreeActionEvent and
 * RestoreSnapshotEvent.
 */
public interface TaskTreeEvent {
}
