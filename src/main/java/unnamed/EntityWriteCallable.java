package unnamed;

import androidx.sqlite.SQLiteConnection;

/**
 * Writes one task note row on the given connection: kind 0 inserts it through the owner's insert
 * adapter, any other kind updates it through the owner's update adapter (as SessionDispatchHandler
 * does for loop info).
 */
public final class EntityWriteCallable implements ResultMapper {
    public final RemoteTaskService owner;
    public final TaskNoteEntity entity;
    public final int kind;

    public EntityWriteCallable(RemoteTaskService owner, TaskNoteEntity entity, int kind) {
        this.owner = owner;
        this.entity = entity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        connection.getClass();
        if (this.kind == 0) {
            this.owner.listeners.insert(connection, this.entity);
        } else {
            this.owner.subscriptions.handle(connection, this.entity);
        }
        return UnitValue.INSTANCE;
    }
}
