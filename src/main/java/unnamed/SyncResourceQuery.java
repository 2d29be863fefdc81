package unnamed;

/**
 * One mapper for three statements on the same userId, type and uuid. Kind 0 reads the pending row,
 * kind 1 reads the cooldown row, and any other kind deletes the cooldown row.
 */
public final class SyncResourceQuery implements ResultMapper {

    public final int kind;
    public final String userId;
    public final String type;
    public final String uuid;

    public SyncResourceQuery(String userId, String type, String uuid, int kind) {
        this.kind = kind;
        this.userId = userId;
        this.type = type;
        this.uuid = uuid;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SqlConnection connection = (SqlConnection) obj;
                connection.getClass();
                String pendingUserId = this.userId;
                String pendingType = this.type;
                String pendingUuid = this.uuid;
                // Parameters are bound by 1-based position in the order userId, type, uuid.
                StatementCursor statement = connection.prepareStatement("SELECT * FROM pending_sync_resource_table WHERE userId=? AND type=? AND uuid=?");
                try {
                    statement.bindString(1, pendingUserId);
                    statement.bindString(2, pendingType);
                    statement.bindString(3, pendingUuid);
                    // Columns are found by name, so the mapping does not depend on the column
                    // order SELECT * returns.
                    int userIdIndex = CommonUtils3.requireColumnIndex(statement, "userId");
                    int typeIndex = CommonUtils3.requireColumnIndex(statement, "type");
                    int uuidIndex = CommonUtils3.requireColumnIndex(statement, "uuid");
                    int serverVersionIndex = CommonUtils3.requireColumnIndex(statement, "serverVersion");
                    int contentIndex = CommonUtils3.requireColumnIndex(statement, "content");
                    int firstSeenAtIndex = CommonUtils3.requireColumnIndex(statement, "firstSeenAt");
                    int lastSeenAtIndex = CommonUtils3.requireColumnIndex(statement, "lastSeenAt");
                    int failureKindIndex = CommonUtils3.requireColumnIndex(statement, "failureKind");
                    int decoderRevisionIndex = CommonUtils3.requireColumnIndex(statement, "decoderRevision");
                    int bodyMissingIndex = CommonUtils3.requireColumnIndex(statement, "bodyMissing");
                    int lastAttemptConditionIndex = CommonUtils3.requireColumnIndex(statement, "lastAttemptCondition");
                    int targetServerVersionIndex = CommonUtils3.requireColumnIndex(statement, "targetServerVersion");
                    int originatingRunIdIndex = CommonUtils3.requireColumnIndex(statement, "originatingRunId");
                    PendingSyncResource pendingSyncResource = null;
                    // Only the first matching row is read; with no match the result is null.
                    if (statement.moveToNext()) {
                        // Integer columns are read as long and narrowed to int, and bodyMissing is
                        // true for any nonzero value. The last three columns are checked with
                        // isNull first, so SQL NULL becomes Java null instead of 0.
                        pendingSyncResource = new PendingSyncResource(statement.getString(userIdIndex), statement.getString(typeIndex), statement.getString(uuidIndex), (int) statement.getLong(serverVersionIndex), statement.getString(contentIndex), statement.getLong(firstSeenAtIndex), statement.getLong(lastSeenAtIndex), statement.getString(failureKindIndex), (int) statement.getLong(decoderRevisionIndex), ((int) statement.getLong(bodyMissingIndex)) != 0, statement.isNull(lastAttemptConditionIndex) ? null : statement.getString(lastAttemptConditionIndex), statement.isNull(targetServerVersionIndex) ? null : Integer.valueOf((int) statement.getLong(targetServerVersionIndex)), statement.isNull(originatingRunIdIndex) ? null : statement.getString(originatingRunIdIndex));
                    }
                    return pendingSyncResource;
                } finally {
                    statement.close();
                }
            case 1:
                SqlConnection cooldownConnection = (SqlConnection) obj;
                cooldownConnection.getClass();
                String cooldownUserId = this.userId;
                String cooldownType = this.type;
                String cooldownUuid = this.uuid;
                StatementCursor cooldownStatement = cooldownConnection.prepareStatement("SELECT * FROM sync_resource_cooldown_table WHERE userId=? AND type=? AND uuid=?");
                try {
                    cooldownStatement.bindString(1, cooldownUserId);
                    cooldownStatement.bindString(2, cooldownType);
                    cooldownStatement.bindString(3, cooldownUuid);
                    int cooldownUserIdIndex = CommonUtils3.requireColumnIndex(cooldownStatement, "userId");
                    int cooldownTypeIndex = CommonUtils3.requireColumnIndex(cooldownStatement, "type");
                    int cooldownUuidIndex = CommonUtils3.requireColumnIndex(cooldownStatement, "uuid");
                    int capturedClientVersionIndex = CommonUtils3.requireColumnIndex(cooldownStatement, "capturedClientVersion");
                    int baseServerVersionIndex = CommonUtils3.requireColumnIndex(cooldownStatement, "baseServerVersion");
                    int attemptsIndex = CommonUtils3.requireColumnIndex(cooldownStatement, "attempts");
                    int remainingMillisIndex = CommonUtils3.requireColumnIndex(cooldownStatement, "remainingMillis");
                    int observedAtMillisIndex = CommonUtils3.requireColumnIndex(cooldownStatement, "observedAtMillis");
                    int cooldownFailureKindIndex = CommonUtils3.requireColumnIndex(cooldownStatement, "failureKind");
                    int earlyProbeUsedIndex = CommonUtils3.requireColumnIndex(cooldownStatement, "earlyProbeUsed");
                    SyncEntry syncEntry = null;
                    // Same shape as kind 0: the first row or null. earlyProbeUsed is true for any
                    // nonzero value.
                    if (cooldownStatement.moveToNext()) {
                        syncEntry = new SyncEntry(cooldownStatement.getString(cooldownUserIdIndex), cooldownStatement.getString(cooldownTypeIndex), cooldownStatement.getString(cooldownUuidIndex), (int) cooldownStatement.getLong(capturedClientVersionIndex), (int) cooldownStatement.getLong(baseServerVersionIndex), (int) cooldownStatement.getLong(attemptsIndex), cooldownStatement.getLong(remainingMillisIndex), cooldownStatement.getLong(observedAtMillisIndex), cooldownStatement.getString(cooldownFailureKindIndex), ((int) cooldownStatement.getLong(earlyProbeUsedIndex)) != 0);
                    }
                    return syncEntry;
                } finally {
                    cooldownStatement.close();
                }
            default:
                SqlConnection deleteConnection = (SqlConnection) obj;
                deleteConnection.getClass();
                String deleteUserId = this.userId;
                String deleteType = this.type;
                String deleteUuid = this.uuid;
                StatementCursor deleteStatement = deleteConnection.prepareStatement("DELETE FROM sync_resource_cooldown_table WHERE userId=? AND type=? AND uuid=?");
                try {
                    deleteStatement.bindString(1, deleteUserId);
                    deleteStatement.bindString(2, deleteType);
                    deleteStatement.bindString(3, deleteUuid);
                    // One step runs the DELETE; no rows come back, and the result is Unit whether
                    // or not a row matched.
                    deleteStatement.moveToNext();
                    return UnitValue.INSTANCE;
                } finally {
                    deleteStatement.close();
                }
        }
    }
}
