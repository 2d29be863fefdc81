package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The pending_sync_resource_table DAO (DaoFactory index 2).
 */
public final class PendingSyncResourceDao {
    public final RoomDatabase database;
    public final TableInsertAdapter cache;

    public PendingSyncResourceDao(RoomDatabase database) {
        this.database = database;
        this.cache = new TableInsertAdapter(5);
    }

    // The user's pending resources, ordered by server version, type and uuid.
    public final Object getRecords(String userId, Continuation<? super List<PendingSyncResource>> continuation) {
        return DBUtil.performSuspending(this.database, true, false, new GoalDatabaseQuery(userId, 27), continuation);
    }

    public final Object resolveConflict(PendingSyncResource resource, Continuation continuation) {
        return resolveConflict(this, resource, continuation);
    }

    // Writes the resource through cache (CaptureLambda kind 25); the table replaces a row with the
    // same key.
    public static final Object resolveConflict(PendingSyncResourceDao owner, PendingSyncResource resource, Continuation continuation) {
        return DBUtil.performSuspending(owner.database, false, true, new CaptureLambda(owner, 25, resource), continuation);
    }

    /** Drops one pending resource (it was applied, or is gone remotely, or aged out). */
    public final Object delete(String userId, String type, String uuid, Continuation<? super Integer> continuation) {
        Function1<SQLiteConnection, Integer> delete = connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM pending_sync_resource_table WHERE userId=? AND type=? AND uuid=?");
            try {
                statement.bindText(1, userId);
                statement.bindText(2, type);
                statement.bindText(3, uuid);
                statement.step();
                return 0;
            } finally {
                statement.close();
            }
        };
        return DBUtil.performSuspending(this.database, false, true, delete, continuation);
    }

    /** Clears the user's stored bodies once together they pass 8 MiB (GoalDatabaseQuery 28); those rows then wait for a full read. */
    public final Object trimContent(String userId, Continuation continuation) {
        return DBUtil.performSuspending(this.database, false, true, new GoalDatabaseQuery(userId, 28), continuation);
    }
}
