/*
 * Immutable drag action that carries a session token, a request id and a drop request, and is
 * compared and hashed by all three.
 */
package unnamed;

public final class CommitDragAction implements DragAction {
    public final long sessionToken;
    public final String requestId;
    public final DropRequest dropRequest;

    public CommitDragAction(long sessionToken, String requestId, DropRequest dropRequest) {
        this.sessionToken = sessionToken;
        this.requestId = requestId;
        this.dropRequest = dropRequest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof CommitDragAction) {
            CommitDragAction that = (CommitDragAction) obj;
            // requestId and dropRequest are dereferenced directly, so both must be non-null for
            // equals and hashCode to work.
            return this.sessionToken == that.sessionToken
                && this.requestId.equals(that.requestId)
                && this.dropRequest.equals(that.dropRequest);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The hash starts as 31 times the token's Long hash. That value goes to
        // HashCombiner.mixObject together with the request id and 961, and the drop request's hash
        // is added to the result.
        int result = Long.hashCode(this.sessionToken) * 31;
        int withRequest = HashCombiner.mixObject(this.requestId, result, 961);
        return this.dropRequest.hashCode() + withRequest;
    }

    @Override
    public final String toString() {
        return "CommitDrag(sessionToken=" + this.sessionToken + ", requestId=" + this.requestId + ", operation=null, dropRequest=" + this.dropRequest + ")";
    }
}
