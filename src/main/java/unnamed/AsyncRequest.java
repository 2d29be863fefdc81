package unnamed;

/**
 * One piece of work the completed-goals store hands out: its key, the store generation it was made
 * in (a reply from an older generation is ignored) and the work itself.
 */
public final class AsyncRequest {
    public final String requestId;
    public final long generation;
    public final Object work;

    public AsyncRequest(String requestId, long generation, Object work) {
        this.requestId = requestId;
        this.generation = generation;
        this.work = work;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AsyncRequest)) {
            return false;
        }
        AsyncRequest other = (AsyncRequest) obj;
        return this.requestId.equals(other.requestId) && this.generation == other.generation
                && ObjectEquality.equalsNullSafe(this.work, other.work);
    }

    @Override
    public final int hashCode() {
        int result = this.requestId.hashCode() * 31 + Long.hashCode(this.generation);
        return result * 31 + (this.work == null ? 0 : this.work.hashCode());
    }

    @Override
    public final String toString() {
        return "AsyncRequest(requestId=" + this.requestId + ", generation=" + this.generation + ", work=" + this.work + ')';
    }
}
