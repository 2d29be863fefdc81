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
}
