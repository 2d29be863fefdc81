package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import java.util.List;
import java.util.UUID;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class SessionFetcher {
    public final TableInsertAdapter sessionCache;
    public final TableInsertAdapter tokenCache;
    public final RoomDatabase store;

    public SessionFetcher(RoomDatabase store) {
        this.store = store;
        sessionCache = new TableInsertAdapter(7);
        tokenCache = new TableInsertAdapter(8);
    }

    /**
     * Looks up the session for url inside a store transaction. As a suspending call, it may return
     * a suspension marker instead of a result.
     */
    public final Object fetchSession(String url, ContinuationImpl continuation) {
        UserSyncQuery request = new UserSyncQuery(url, 2);
        return DBUtil.performSuspending(this.store, true, false, request, continuation);
    }

    /** The user's manual repair run (sync_manual_repair_table), or null when none was requested. */
    public final Object findManualRepair(String userId, Continuation<? super ManualRepairRun> continuation) {
        return DBUtil.performSuspending(this.store, true, false, new UserSyncQuery(userId, 2), continuation);
    }

    /**
     * Starts the user's manual repair run (sync_manual_repair_table, one row per user): a new run id,
     * requested now, nothing scanned or completed yet.
     */
    public final Object requestManualRepair(String userId, Continuation<? super ManualRequestResult> continuation) {
        ManualRepairRun run = new ManualRepairRun(userId, UUID.randomUUID().toString(), System.currentTimeMillis(), null, null, 0, 0);
        Function1<SQLiteConnection, ManualRequestResult> insert = connection -> {
            tokenCache.insert(connection, run);
            return new ManualRequestAccepted(run.runId);
        };
        return DBUtil.performSuspending(this.store, false, true, insert, continuation);
    }

    /** The user's resource cooldown rows (sync_resource_cooldown_table). */
    public final Object listRepairItems(String userId, Continuation<? super List<SyncEntry>> continuation) {
        return DBUtil.performSuspending(this.store, true, false, new UserSyncQuery(userId, 1), continuation);
    }

    /** Stores the user's manual repair run as it now stands (the read that served it sets when its scan committed and completed). */
    public final Object saveManualRepair(ManualRepairRun run, Continuation<? super Integer> continuation) {
        Function1<SQLiteConnection, Integer> insert = connection -> {
            tokenCache.insert(connection, run);
            return 0;
        };
        return DBUtil.performSuspending(this.store, false, true, insert, continuation);
    }

    /** ComponentProvider 22's form: over the database the goal read-revision DAO works on. */
    public SessionFetcher(PairTransactionChecker readRevisionDao) {
        this(readRevisionDao.getDispatcher());
    }
}
