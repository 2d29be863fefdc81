/*
 * Runs database work on the Room database it is given. execute runs the block's work as a writing
 * transaction and reports only that it finished, while getCursor runs a read-only,
 * non-transactional query for one user.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;


public final class ActionExecutor {
    public final TableInsertAdapter channel;
    public final RoomDatabase scope;

    public ActionExecutor(RoomDatabase scope) {
        this.scope = scope;
        // The adapter is built once per executor and kept for later database writes.
        this.channel = new TableInsertAdapter(6);
    }

    public final Object execute(ServerVersion block, Continuation completion) {
        RoomDatabase database = this.scope;
        Object result = DBUtil.performSuspending(database, false, true, new CaptureLambda(this, 29, block), completion);
        // While the work is suspended, the COROUTINE_SUSPENDED marker is passed back to the
        // caller; once it finishes, the result is replaced with UnitValue.INSTANCE.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    /** The user's stored server version (the sync read cursor), or null when none is stored. */
    public final Object getCursor(String userId, Continuation<? super Integer> completion) {
        return DBUtil.performSuspending(this.scope, true, false, new UserSyncQuery(userId, 11), completion);
    }
}
