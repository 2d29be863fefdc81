package unnamed;

/**
 * The removal journal's single claim, used as its lock. pendingKey is the legacy preference being
 * removed; blocker is set when that removal failed, and holds off new claims and listings until the
 * journal recovers.
 */
public final class RemovalClaim {
    public JournalRecordKey pendingKey;
    public Object blocker;
}
