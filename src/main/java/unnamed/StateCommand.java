package unnamed;

import androidx.sqlite.SQLiteConnection;

/**
 * Writes one task status row on the given connection: kind 1 (insertEntry) inserts it through the owner's
 * insert adapter, any other kind (updateEntry passes 0) updates it through the owner's update
 * adapter.
 */
public final class StateCommand implements ResultMapper {
    public final TaskSyncController owner;
    public final TaskStatusEntity entity;
    public final int kind;

    public StateCommand(TaskSyncController owner, TaskStatusEntity entity, int kind) {
        this.owner = owner;
        this.entity = entity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        connection.getClass();
        if (this.kind == 1) {
            this.owner.cache.insert(connection, this.entity);
        } else {
            this.owner.lockedQueue.handle(connection, this.entity);
        }
        return UnitValue.INSTANCE;
    }
}
