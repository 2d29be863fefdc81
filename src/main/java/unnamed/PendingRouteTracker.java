/*
 * Issues and checks route tokens of the form "nonce:n", built from a per-process nonce and a
 * rising counter. It also tracks pending routes: one current route, cleared by owner under lock,
 * and a map that removeExpired prunes by generation.
 */
package unnamed;

import kotlin.text.StringsKt;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PendingRouteTracker {
    public final String nonce;
    public PendingRoute pendingRoute;
    public final LinkedHashMap pendingRoutes;
    public long routeCounter;
    public final Object lock = new Object();

    /**
     * A blank nonce is rejected through argumentError, so every issued token has a non-blank
     * prefix.
     */
    public PendingRouteTracker(String nonce) {
        this.nonce = nonce;
        this.pendingRoutes = new LinkedHashMap();
        if (StringsKt.isBlank(nonce)) {
            CoroutineErrors.argumentError("Pending route process nonce must not be blank");
            throw null;
        }
    }

    /**
     * The route is cleared only when its owner equals str; a different owner, or no route at all,
     * leaves the state unchanged.
     */
    public final void clearPendingRoute(String str) {
        synchronized (this.lock) {
            PendingRoute pendingRoute = this.pendingRoute;
            if (pendingRoute != null && pendingRoute.owner.equals(str)) {
                this.pendingRoute = null;
            }
        }
    }

    /**
     * Drops each entry whose generation is at or below j. For j = 5, entries of generation 3 and 5
     * are removed and one of generation 6 stays.
     */
    public final void removeExpired(long j) {
        Iterator<Map.Entry> it = this.pendingRoutes.entrySet().iterator();
        while (it.hasNext()) {
            if (((PendingRoute) it.next().getValue()).generation <= j) {
                it.remove();
            }
        }
    }

    /**
     * The counter starts at 0, so the first token is "nonce:1". At Long.MAX_VALUE it reports
     * stateError instead of wrapping.
     */
    public final String generateNonce() {
        long j = this.routeCounter;
        if (j < Long.MAX_VALUE) {
            this.routeCounter = j + 1;
            String str = this.nonce + ":" + this.routeCounter;
            PendingRouteOwner.requireNotBlank(str);
            return str;
        }
        CoroutineErrors.stateError("Pending route generation exhausted");
        return null;
    }

    public final boolean isCurrentNonce(String str) {
        String concat = this.nonce.concat(":");
        if (!kotlin.text.StringsKt.startsWith(str, concat, false)) {
            str = null;
        }
        Long H = str != null ? StringsKt.toLongOrNull(str.substring(concat.length())) : null;
        // With nonce p and counter 3, "p:2" passes, while "p:4" and "p:0" fail. "p:02" also fails
        // the final equals check, even though it parses to 2.
        return H != null && H.longValue() > 0 && H.longValue() <= this.routeCounter && str.equals(concat + H);
    }
}
