package unnamed;

import androidx.sqlite.SQLiteConnection;

/**
 * Writes one goal status row on the given connection: kind 1 (insertEntry) inserts it through the owner's
 * insert adapter, any other kind (updateEntry passes 0) updates it through the owner's update
 * adapter.
 */
public final class MutationCoroutine implements ResultMapper {
    public final CoroutineMessenger owner;
    public final GoalStatusEntity entity;
    public final int kind;

    public MutationCoroutine(CoroutineMessenger owner, GoalStatusEntity entity, int kind) {
        this.owner = owner;
        this.entity = entity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        connection.getClass();
        if (this.kind == 1) {
            this.owner.buffer.insert(connection, this.entity);
        } else {
            this.owner.counter.handle(connection, this.entity);
        }
        return UnitValue.INSTANCE;
    }
}
