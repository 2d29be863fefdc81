package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;

/**
 * The pending_sync_resource_table DAO (DaoFactory index 2).
 */
public final class RecordSyncer2 {
    public final RoomDatabase database;
    public final TableInsertAdapter cache;

    public RecordSyncer2(RoomDatabase database) {
        this.database = database;
        this.cache = new TableInsertAdapter(5);
    }

    // The user's pending resources, ordered by server version, type and uuid.
    public final Object getRecords(String userId, Continuation continuation) {
        return DBUtil.performSuspending(this.database, true, false, new GoalDatabaseQuery(userId, 27), continuation);
    }

    public final Object resolveConflict(PendingSyncResource resource, Continuation continuation) {
        return resolveConflict(this, resource, continuation);
    }

    // Writes the resource through cache (CaptureLambda kind 25); the table replaces a row with the
    // same key.
    public static final Object resolveConflict(RecordSyncer2 owner, PendingSyncResource resource, Continuation continuation) {
        return DBUtil.performSuspending(owner.database, false, true, new CaptureLambda(owner, 25, resource), continuation);
    }
}
