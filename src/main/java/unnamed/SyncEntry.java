package unnamed;

/**
 * A row of sync_resource_cooldown_table: the upload cooldown of one resource (userId, type, uuid),
 * with the versions it was captured at, the attempts made and the time left.
 */
public final class SyncEntry {
    public final String userId;
    public final String type;
    public final String uuid;
    public final int capturedClientVersion;
    public final int baseServerVersion;
    public final int attempts;
    public final long remainingMillis;
    public final long observedAtMillis;
    public final String failureKind;
    public final boolean earlyProbeUsed;

    public SyncEntry(String userId, String type, String uuid, int capturedClientVersion, int baseServerVersion, int attempts, long remainingMillis, long observedAtMillis, String failureKind, boolean earlyProbeUsed) {
        this.userId = userId;
        this.type = type;
        this.uuid = uuid;
        this.capturedClientVersion = capturedClientVersion;
        this.baseServerVersion = baseServerVersion;
        this.attempts = attempts;
        this.remainingMillis = remainingMillis;
        this.observedAtMillis = observedAtMillis;
        this.failureKind = failureKind;
        this.earlyProbeUsed = earlyProbeUsed;
    }
}
