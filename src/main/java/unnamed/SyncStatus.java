package unnamed;

/**
 * How a widget's stored lease compares with the current owner and generations
 * (SessionStateStore.checkRecordStatus).
 */
public enum SyncStatus {
    Synced,
    OwnerMismatch,
    ValueMismatch,
    ReadFailed
}
