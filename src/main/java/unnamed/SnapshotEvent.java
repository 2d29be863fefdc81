package unnamed;

/**
 * Implemented by RestoreSnapshot and RestoreSnapshotEvent.
 */
public interface SnapshotEvent {
}
