/*
 * Immutable record of an editor operation's terminal result held in an outbox. It carries the
 * operation's scope and route key, its owning user and epoch, a schema version, the result's type
 * and related ids, a creation time and a string of pending notification task ids. equals compares
 * all twelve fields in declaration order, with null-safe checks for the object fields. hashCode
 * folds them in the same order with multiplier 31. toString lists every field.
 */
package unnamed;

public final class EditorTerminalOutboxEntity {

    /**
     * hashCode dereferences this id directly, so it must be non-null even though equals compares
     * it null-safely.
     */
    public final String operationId;

    public final String scope;

    public final String routeKey;
    public final String ownerUserId;

    /**
     * Stored as a long and compared by value together with the owner user id.
     */
    public final long ownerEpoch;

    public final int schemaVersion;

    public final String resultType;

    public final String resultGoalId;

    public final String resultGoalStatusId;

    public final String resultLogId;

    public final long createdAtMillis;

    /**
     * Several task ids are kept here in one String, and equals compares that string as a whole.
     */
    public final String pendingNotificationTaskIds;

    public EditorTerminalOutboxEntity(String operationId, String scope, String routeKey, String ownerUserId, long ownerEpoch, int schemaVersion, String resultType, String resultGoalId, String resultGoalStatusId, String resultLogId, long createdAtMillis, String pendingNotificationTaskIds) {
        this.operationId = operationId;
        this.scope = scope;
        this.routeKey = routeKey;
        this.ownerUserId = ownerUserId;
        this.ownerEpoch = ownerEpoch;
        this.schemaVersion = schemaVersion;
        this.resultType = resultType;
        this.resultGoalId = resultGoalId;
        this.resultGoalStatusId = resultGoalStatusId;
        this.resultLogId = resultLogId;
        this.createdAtMillis = createdAtMillis;
        this.pendingNotificationTaskIds = pendingNotificationTaskIds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditorTerminalOutboxEntity)) {
            return false;
        }
        EditorTerminalOutboxEntity other = (EditorTerminalOutboxEntity) obj;
        // Returns false at the first differing field, so later fields are never examined once a
        // mismatch is found.
        if (!ObjectEquality.equalsNullSafe(this.operationId, other.operationId)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.scope, other.scope)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.routeKey, other.routeKey)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.ownerUserId, other.ownerUserId)) {
            return false;
        }
        if (this.ownerEpoch != other.ownerEpoch) {
            return false;
        }
        if (this.schemaVersion != other.schemaVersion) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.resultType, other.resultType)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.resultGoalId, other.resultGoalId)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.resultGoalStatusId, other.resultGoalStatusId)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.resultLogId, other.resultLogId)) {
            return false;
        }
        if (this.createdAtMillis != other.createdAtMillis) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.pendingNotificationTaskIds, other.pendingNotificationTaskIds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int goalIdHash;
        int goalStatusIdHash;
        int logIdHash;
        int hashCode = this.operationId.hashCode() * 31;
        // Starting from operationId's hash times 31, this folds scope, routeKey, ownerUserId,
        // ownerEpoch, schemaVersion and resultType in that order, each step with multiplier 31.
        int hash = StringBuilders.mixString(this.resultType, ErrorReporter.mixInt(this.schemaVersion, HashCombiner.combine(this.ownerEpoch, StringBuilders.mixString(this.ownerUserId, StringBuilders.mixString(this.routeKey, StringBuilders.mixString(this.scope, hashCode, 31), 31), 31), 31), 31), 31);
        String resultGoalId = this.resultGoalId;
        int pendingHash = 0;
        // The three nullable result ids each add 0 when null before the running value is
        // multiplied by 31 again.
        if (resultGoalId == null) {
            goalIdHash = 0;
        } else {
            goalIdHash = resultGoalId.hashCode();
        }
        int afterGoalId = (hash + goalIdHash) * 31;
        String resultGoalStatusId = this.resultGoalStatusId;
        if (resultGoalStatusId == null) {
            goalStatusIdHash = 0;
        } else {
            goalStatusIdHash = resultGoalStatusId.hashCode();
        }
        int afterGoalStatusId = (afterGoalId + goalStatusIdHash) * 31;
        String resultLogId = this.resultLogId;
        if (resultLogId == null) {
            logIdHash = 0;
        } else {
            logIdHash = resultLogId.hashCode();
        }
        // createdAtMillis is combined through HashCombiner after resultLogId, keeping the same
        // field order as equals.
        int afterCreatedAt = HashCombiner.combine(this.createdAtMillis, (afterGoalStatusId + logIdHash) * 31, 31);
        String pendingNotificationTaskIds = this.pendingNotificationTaskIds;
        if (pendingNotificationTaskIds != null) {
            pendingHash = pendingNotificationTaskIds.hashCode();
        }
        // The pending ids hash is added last with no further multiply, and a null value adds 0.
        return afterCreatedAt + pendingHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("EditorTerminalOutboxEntity(operationId=");
        sb2.append(this.operationId);
        sb2.append(", scope=");
        sb2.append(this.scope);
        sb2.append(", routeKey=");
        sb2.append(this.routeKey);
        sb2.append(", ownerUserId=");
        sb2.append(this.ownerUserId);
        sb2.append(", ownerEpoch=");
        sb2.append(this.ownerEpoch);
        sb2.append(", schemaVersion=");
        sb2.append(this.schemaVersion);
        sb2.append(", resultType=");
        sb2.append(this.resultType);
        sb2.append(", resultGoalId=");
        sb2.append(this.resultGoalId);
        sb2.append(", resultGoalStatusId=");
        sb2.append(this.resultGoalStatusId);
        sb2.append(", resultLogId=");
        sb2.append(this.resultLogId);
        sb2.append(", createdAtMillis=");
        sb2.append(this.createdAtMillis);
        sb2.append(", pendingNotificationTaskIds=");
        // The output ends with the pending ids followed by a closing parenthesis.
        return StringBuilders.closeWithString(sb2, this.pendingNotificationTaskIds, ')');
    }
}
