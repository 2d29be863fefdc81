package unnamed;

import androidx.sqlite.SQLiteConnection;

/**
 * Writes one task action log row on the given connection: kind 0 (insertEntry) inserts it through the
 * store's insert adapter, any other kind (updateEntry passes 1) updates it through the store's update
 * adapter.
 */
public final class SessionStoreWriteBlock implements ResultMapper {
    public final SessionStoreImpl owner;
    public final TaskActionLogEntity entity;
    public final int kind;

    public SessionStoreWriteBlock(SessionStoreImpl owner, TaskActionLogEntity entity, int kind) {
        this.owner = owner;
        this.entity = entity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        connection.getClass();
        if (this.kind == 0) {
            this.owner.insertAdapter.insert(connection, this.entity);
        } else {
            this.owner.widgetRefresher.handle(connection, this.entity);
        }
        return UnitValue.INSTANCE;
    }
}
