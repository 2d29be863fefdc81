package unnamed;

import androidx.room.RoomDatabase;

/**
 * The client_version_table DAO (DaoFactory index 0). CaptureLambda kind 3 writes a ClientVersion
 * through cache.
 */
public final class LocalStore {
    public final RoomDatabase database;
    public final TableInsertAdapter cache;

    public LocalStore(RoomDatabase database) {
        this.database = database;
        this.cache = new TableInsertAdapter(0);
    }

    /** Stores the user's client version row (CaptureLambda kind 3), as ActionExecutor stores the server version. */
    public final Object execute(ClientVersion block, kotlin.coroutines.Continuation completion) {
        Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, new CaptureLambda(this, 3, block), completion);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }
}
