/*
 * Immutable MoveOutcome that carries two operation id strings. Equality, hashing and the text form
 * all use both fields, and none of them checks either field for null.
 */
package unnamed;

public final class MoveCoalesced implements MoveOutcome {
    public final String canonicalOperationId;
    public final String operationId;

    public MoveCoalesced(String str, String str2) {
        this.operationId = str;
        this.canonicalOperationId = str2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MoveCoalesced) {
                MoveCoalesced moveCoalesced = (MoveCoalesced) obj;
                if (this.operationId.equals(moveCoalesced.operationId) && this.canonicalOperationId.equals(moveCoalesced.canonicalOperationId)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the ids as 31 * operationId.hashCode() + canonicalOperationId.hashCode().
        // Swapping the two values therefore usually changes the hash, which agrees with equals,
        // where order matters.
        return this.canonicalOperationId.hashCode() + (this.operationId.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MoveCoalesced(operationId=");
        sb.append(this.operationId);
        sb.append(", canonicalOperationId=");
        return StringBuilders.appendAndClose(sb, this.canonicalOperationId, ')');
    }
}
