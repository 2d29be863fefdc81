package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

/**
 * A NotificationEffectDispatcher's cleanup store: before new records of its category are
 * committed for a session, the earlier work of that session is finished in the record store (the
 * open transaction replayed, the category's legacy records retired, its stable records
 * dispatched). statusOf answers Failed when that cleanup failed, and the caller then schedules
 * nothing.
 */
public final class CleanupStore {
    public final RecordReplayer store;
    public final String category;

    public CleanupStore(RecordReplayer store, String category) {
        this.store = store;
        this.category = category;
    }

    public final ApplyOutcome statusOf(SessionIdentity identity) {
        return this.store.finishSession(identity, this.category);
    }
}
