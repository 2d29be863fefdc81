package unnamed;

import android.content.Context;

/**
 * What Application.getSessionState() hands out: the session-level stores read outside any
 * screen (the boot-time timer restore reads identityStore; a today/to-do widget row check reads
 * the session gate and the task trees through the application context, SessionGraphStores).
 */
public final class SessionGraph {
    public final IdentityStore identityStore;
    public final Context context;

    public SessionGraph(IdentityStore identityStore, Context context) {
        this.identityStore = identityStore;
        this.context = context;
    }
}
