/*
 * Receives an SQLiteConnection and writes the held TaskLoopInfoEntity with it: kind 0 inserts it
 * through the owner's buffer, and any other kind passes it to the owner's throttle.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class SessionDispatchHandler implements ResultMapper {
    public final TaskLoopInfoEntity callback;
    public final ActivityEventHandler owner;
    public final int kind;

    public SessionDispatchHandler(ActivityEventHandler owner, TaskLoopInfoEntity callback, int i) {
        this.kind = i;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection tx = (SQLiteConnection) obj;
        // Either way a null connection fails at getClass with NullPointerException before any
        // write.
        if (this.kind != 0) {
            tx.getClass();
            this.owner.throttle.handle(tx, this.callback);
        } else {
            tx.getClass();
            this.owner.buffer.insert(tx, this.callback);
        }
        return UnitValue.INSTANCE;
    }
}
