/*
 * Request event identified by a generation number, a request id and a GoalIdentifier operation,
 * with value equality over all three.
 */
package unnamed;

public final class RequestOperation implements RequestEvent {
    public final long generation;
    public final String requestId;
    public final GoalIdentifier operation;

    public RequestOperation(long generation, String requestId, GoalIdentifier operation) {
        this.generation = generation;
        this.requestId = requestId;
        this.operation = operation;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof RequestOperation) {
            RequestOperation that = (RequestOperation) other;
            // requestId is compared with equals, so it must be non-null on this instance; the
            // operation is compared through ObjectEquality.equalsNullSafe.
            return this.generation == that.generation && this.requestId.equals(that.requestId) && ObjectEquality.equalsNullSafe(this.operation, that.operation);
        }
        return false;
    }

    public final int hashCode() {
        // Folds the fields as ((31 * Long.hashCode(generation)) + requestId hash) * 31 + operation
        // hash. With generation 1 the first step gives 31 + requestId hash.
        return this.operation.hashCode() + ((this.requestId.hashCode() + (Long.hashCode(this.generation) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RequestOperation(generation=");
        sb.append(this.generation);
        sb.append(", requestId=");
        sb.append(this.requestId);
        sb.append(", operation=");
        sb.append(this.operation);
        sb.append(')');
        return sb.toString();
    }
}
