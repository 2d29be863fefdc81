/*
 * Runs one of three fixed SQL statements against a SQLite connection for one resource, keyed by
 * user id, type and uuid; the kind chosen at construction decides which statement. Kind 0 reads a
 * pending_sync_resource_table row into a PendingSyncResource, and kind 1 reads a
 * sync_resource_cooldown_table row into a SyncEntry. Any other kind deletes the matching cooldown
 * rows. invoke receives the connection as its argument. Each branch binds the three keys, steps
 * the statement and closes it in a finally block, whether the step returns or throws.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class SyncResourceQuery implements ResultMapper {

    /**
     * Selects the branch of invoke: 0 and 1 read a row, and every other value deletes.
     */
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
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                String pendingUserId = this.userId;
                String pendingType = this.type;
                String pendingUuid = this.uuid;
                // Parameters are bound by 1-based position in the order userId, type, uuid,
                // matching the order of the WHERE clause.
                SQLiteStatement statement = connection.prepare("SELECT * FROM pending_sync_resource_table WHERE userId=? AND type=? AND uuid=?");
                try {
                    statement.bindText(1, pendingUserId);
                    statement.bindText(2, pendingType);
                    statement.bindText(3, pendingUuid);
                    // Column positions are looked up by name before stepping, so the mapping below
                    // does not depend on the column order that SELECT * returns.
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
                    // Only the first row is read; with no match the result is null. Integer
                    // columns are narrowed from long with an int cast. bodyMissing becomes true
                    // for any nonzero value, so 1 gives true and 0 gives false. The three nullable
                    // columns are checked with isNull, so SQL NULL becomes Java null rather than
                    // text or 0.
                    if (statement.step()) {
                        pendingSyncResource = new PendingSyncResource(statement.getText(userIdIndex), statement.getText(typeIndex), statement.getText(uuidIndex), (int) statement.getLong(serverVersionIndex), statement.getText(contentIndex), statement.getLong(firstSeenAtIndex), statement.getLong(lastSeenAtIndex), statement.getText(failureKindIndex), (int) statement.getLong(decoderRevisionIndex), ((int) statement.getLong(bodyMissingIndex)) != 0, statement.isNull(lastAttemptConditionIndex) ? null : statement.getText(lastAttemptConditionIndex), statement.isNull(targetServerVersionIndex) ? null : Integer.valueOf((int) statement.getLong(targetServerVersionIndex)), statement.isNull(originatingRunIdIndex) ? null : statement.getText(originatingRunIdIndex));
                    }
                    return pendingSyncResource;
                } finally {
                    statement.close();
                }
            case 1:
                SQLiteConnection cooldownConnection = (SQLiteConnection) obj;
                cooldownConnection.getClass();
                String cooldownUserId = this.userId;
                String cooldownType = this.type;
                String cooldownUuid = this.uuid;
                SQLiteStatement cooldownStatement = cooldownConnection.prepare("SELECT * FROM sync_resource_cooldown_table WHERE userId=? AND type=? AND uuid=?");
                try {
                    cooldownStatement.bindText(1, cooldownUserId);
                    cooldownStatement.bindText(2, cooldownType);
                    cooldownStatement.bindText(3, cooldownUuid);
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
                    // Same single-row rule as kind 0: the result is null when no row matches.
                    // earlyProbeUsed is true for any nonzero stored value, and remainingMillis and
                    // observedAtMillis stay as longs while the counters are cast to int.
                    if (cooldownStatement.step()) {
                        syncEntry = new SyncEntry(cooldownStatement.getText(cooldownUserIdIndex), cooldownStatement.getText(cooldownTypeIndex), cooldownStatement.getText(cooldownUuidIndex), (int) cooldownStatement.getLong(capturedClientVersionIndex), (int) cooldownStatement.getLong(baseServerVersionIndex), (int) cooldownStatement.getLong(attemptsIndex), cooldownStatement.getLong(remainingMillisIndex), cooldownStatement.getLong(observedAtMillisIndex), cooldownStatement.getText(cooldownFailureKindIndex), ((int) cooldownStatement.getLong(earlyProbeUsedIndex)) != 0);
                    }
                    return syncEntry;
                } finally {
                    cooldownStatement.close();
                }
            default:
                SQLiteConnection deleteConnection = (SQLiteConnection) obj;
                deleteConnection.getClass();
                String deleteUserId = this.userId;
                String deleteType = this.type;
                String deleteUuid = this.uuid;
                // One step executes the delete for every row matching the three keys; zero
                // matching rows is not an error. UnitValue.INSTANCE is returned to show completion
                // without a value.
                SQLiteStatement deleteStatement = deleteConnection.prepare("DELETE FROM sync_resource_cooldown_table WHERE userId=? AND type=? AND uuid=?");
                try {
                    deleteStatement.bindText(1, deleteUserId);
                    deleteStatement.bindText(2, deleteType);
                    deleteStatement.bindText(3, deleteUuid);
                    deleteStatement.step();
                    return UnitValue.INSTANCE;
                } finally {
                    deleteStatement.close();
                }
        }
    }
}
