package unnamed;

/**
 * Implemented by PendingTombstone.
 */
public interface TombstoneStatus {
}
