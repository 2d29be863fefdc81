package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class SessionFetcher {
    public final TableInsertAdapter sessionCache;
    public final TableInsertAdapter tokenCache;
    public final RoomDatabase store;

    public SessionFetcher(RoomDatabase store) {
        this.store = store;
        sessionCache = new TableInsertAdapter(7);
        tokenCache = new TableInsertAdapter(8);
    }

    /**
     * Looks up the session for url inside a store transaction. As a suspending call, it may return
     * a suspension marker instead of a result.
     */
    public final Object fetchSession(String url, ContinuationImpl continuation) {
        SessionLookupRequest request = new SessionLookupRequest(url, 2);
        return DBUtil.performSuspending(this.store, true, false, request, continuation);
    }
}
