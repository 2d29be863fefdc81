package unnamed;

/**
 * What the "operation" preference of the visitor transfer store held at one moment: whether the key was there and
 * its JSON string. VisitorTransferStore.readPendingOperation takes it before a write, so a failed write can put
 * it back (present: write the string again; absent: remove the key).
 */
public final class OperationSnapshot {
    public final boolean present;
    public final String operation;

    public OperationSnapshot(boolean present, String operation) {
        this.present = present;
        this.operation = operation;
    }
}
