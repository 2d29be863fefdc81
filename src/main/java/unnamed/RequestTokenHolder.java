package unnamed;

/**
 * The permission gate's lock, which also holds the token of the one permission request that may
 * be in flight. Callers claim and test the token while synchronized on this holder.
 */
public final class RequestTokenHolder {
    public String activeToken;

    /**
     * Frees the slot only for the request that holds it; a stale token leaves a newer request's
     * claim in place.
     */
    public final void release(String token) {
        synchronized (this) {
            if (ObjectEquality.equalsNullSafe(this.activeToken, token)) {
                this.activeToken = null;
            }
        }
    }
}
