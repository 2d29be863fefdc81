/*
 * Result of an enqueue attempt: whether the item was accepted, plus an optional next head node.
 * Equality and hashing use both fields.
 */
package unnamed;

public final class EnqueueResult {
    public final boolean accepted;
    public final QueueNode nextHead;

    /**
     * The default result is not accepted and has no next head.
     */
    public EnqueueResult() {
        this(false, null);
    }

    public EnqueueResult(final boolean accepted, final QueueNode nextHead) {
        super();
        this.accepted = accepted;
        this.nextHead = nextHead;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof EnqueueResult)) {
                return false;
            } else {
                final EnqueueResult enqueueResult = (EnqueueResult) o;
                if (this.accepted == enqueueResult.accepted) {
                    // Two null heads count as equal.
                    if (ObjectEquality.equalsNullSafe(this.nextHead, enqueueResult.nextHead) == true) {
                        return true;
                    }
                }
            }
        } else {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final int hashCode = Boolean.hashCode(this.accepted);
        final QueueNode nextHead = this.nextHead;
        int hashCode2 = 0;
        if (nextHead != null) {
            hashCode2 = nextHead.hashCode();
        }
        // Not accepted and no head gives 1237*31+0 = 38347; accepted and no head gives 1231*31 =
        // 38161.
        return hashCode * 31 + hashCode2;
    }

    @Override
    public final String toString() {
        return "EnqueueResult(accepted=" + this.accepted + ", nextHead=" + this.nextHead + ")";
    }
}
