package unnamed;

/**
 * Implemented by CompletionReady.
 */
public interface SnapshotState {}
