package unnamed;

/**
 * The one rollback a failed visitor transfer write leaves behind (VisitorTransferStore.pendingHolder, shared by
 * every store): the snapshot to write back before the next read, or null when nothing is pending.
 */
public final class PendingRollbackSlot {
    public volatile OperationSnapshot pending;
}
