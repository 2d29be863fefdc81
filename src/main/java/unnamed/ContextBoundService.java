package unnamed;

import android.content.Context;

/**
 * What AppComponentProvider 1 hands out: a service bound to the context it was built with.
 * Nothing builds kind 1 or reads more than the context yet.
 */
public final class ContextBoundService {
    public final Context context;

    public ContextBoundService(Context context) {
        this.context = context;
    }
}
