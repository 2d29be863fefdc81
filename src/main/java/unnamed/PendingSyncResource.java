package unnamed;

/**
 * A row of pending_sync_resource_table: a downloaded resource that could not be applied yet, kept
 * per (userId, type, uuid) with the server version it came with and why it failed.
 */
public final class PendingSyncResource {
    public final String userId;
    public final String type;
    public final String uuid;
    public final int serverVersion;
    public final String content;
    public final long firstSeenAt;
    public final long lastSeenAt;
    public final String failureKind;
    public final int decoderRevision;
    public final boolean bodyMissing;
    public final String lastAttemptCondition;
    public final Integer targetServerVersion;
    public final String originatingRunId;

    public PendingSyncResource(String userId, String type, String uuid, int serverVersion, String content, long firstSeenAt, long lastSeenAt, String failureKind, int decoderRevision, boolean bodyMissing, String lastAttemptCondition, Integer targetServerVersion, String originatingRunId) {
        this.userId = userId;
        this.type = type;
        this.uuid = uuid;
        this.serverVersion = serverVersion;
        this.content = content;
        this.firstSeenAt = firstSeenAt;
        this.lastSeenAt = lastSeenAt;
        this.failureKind = failureKind;
        this.decoderRevision = decoderRevision;
        this.bodyMissing = bodyMissing;
        this.lastAttemptCondition = lastAttemptCondition;
        this.targetServerVersion = targetServerVersion;
        this.originatingRunId = originatingRunId;
    }
}
