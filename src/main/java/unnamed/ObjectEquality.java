package unnamed;

import kotlin.UninitializedPropertyAccessException;

/**
 * Null-safe equality, the failure for a late-initialized property read before it is set, and
 * Room's suspending run of a block on a database for the decompiled coroutines.
 */
public final class ObjectEquality {

    public static boolean equalsNullSafe(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void throwNotInitialized(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    public static void throwUninitialized(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /**
     * Runs block on a connection of db as Room's performSuspending does (read-only or not, in a
     * transaction or not), resuming continuation with its result; returns the suspend marker
     * while it runs.
     */
    public static Object runInTransactionWithOptions(kotlin.jvm.functions.Function1 block, androidx.room.RoomDatabase db,
            kotlin.coroutines.Continuation continuation, boolean readOnly, boolean inTransaction) {
        return androidx.room.util.DBUtil.performSuspending(db, readOnly, inTransaction, block, continuation);
    }

    /**
     * Runs block (a suspend block, as its callers build it) in one transaction of db, as Room's
     * withTransaction does, resuming continuation with its result.
     */
    public static Object runInTransaction(Object block, androidx.room.RoomDatabase db, kotlin.coroutines.Continuation continuation) {
        return androidx.room.RoomDatabaseKt.withTransaction(db, (kotlin.jvm.functions.Function1) block, continuation);
    }

    /**
     * Resumes continuation with the coroutine context that Room runs db's work in (the
     * transaction's context when inTransaction is set).
     */
    public static Object coroutineContextOf(androidx.room.RoomDatabase db, boolean inTransaction, kotlin.coroutines.Continuation continuation) {
        return androidx.room.util.DBUtil.getCoroutineContext(db, inTransaction, continuation);
    }
}
