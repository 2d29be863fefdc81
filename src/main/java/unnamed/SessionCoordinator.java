/*
 * Room-backed access to per-user sync read-budget and read-backoff rows, with every call run
 * suspending through DBUtil.performSuspending. Reads run read-only outside a transaction. Writes
 * run inside a write transaction, and saveReadBudget inserts through primaryQueue.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;


public final class SessionCoordinator {
    public final TableInsertAdapter primaryQueue;
    public final RoomDatabase repository;
    public final TableInsertAdapter secondaryQueue;

    public SessionCoordinator(RoomDatabase transactionRunner) {
        this.repository = transactionRunner;
        this.primaryQueue = new TableInsertAdapter(10);
        this.secondaryQueue = new TableInsertAdapter(11);
    }

    public final Object execute(SyncReadBackoffEntity syncReadBackoffEntity, Continuation continuationImpl3) {
        // The backoff row is handled by CoroutineBody inside a write transaction.
        Object runInTransactionWithOptions = DBUtil.performSuspending(this.repository, false, true, new CoroutineBody(this, 10, syncReadBackoffEntity), continuationImpl3);
        // Returns the suspension marker when the work suspends, and UnitValue.INSTANCE otherwise,
        // dropping the block's result.
        return runInTransactionWithOptions == CoroutineSingletons.COROUTINE_SUSPENDED ? runInTransactionWithOptions : UnitValue.INSTANCE;
    }

    /** The user's read budget row (sync_read_budget_table), or null. */
    public final Object findReadBudget(String userId, Continuation<? super BudgetState> continuation) {
        return DBUtil.performSuspending(this.repository, true, false, new UserSyncQuery(userId, 5), continuation);
    }

    /** The read backoff row for userId and purpose (sync_read_backoff_table), or null. */
    public final Object findBackoff(String userId, String purpose, Continuation<? super SyncReadBackoffEntity> continuation) {
        return DBUtil.performSuspending(this.repository, true, false, new CoroutineBody(userId, 9, purpose), continuation);
    }

    /** Stores the user's read budget row (sync_read_budget_table) through primaryQueue. */
    public final Object saveReadBudget(BudgetState budget, Continuation<? super Integer> continuation) {
        Function1<SQLiteConnection, Integer> insert = connection -> {
            primaryQueue.insert(connection, budget);
            return 0;
        };
        // The block yields 0 whatever the insert does, so the returned Integer is always 0.
        return DBUtil.performSuspending(this.repository, false, true, insert, continuation);
    }
}
