/*
 * Value object pairing a BudgetType purpose with an optional run id and a request time, compared,
 * hashed and printed field by field. The mask constructor always leaves runId null.
 */
package unnamed;

public final class ReadChoice {

    public final BudgetType purpose;

    public final String runId;

    public final long requestedAt;

    @Override
    public final boolean equals(Object obj) {

        // 1. Identity
        if (this == obj) {
            return true;
        }

        // 2. Type
        if (!(obj instanceof ReadChoice)) {
            return false;
        }

        // 3. Fields
        final ReadChoice other = (ReadChoice) obj;
        if (this.purpose != other.purpose) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.runId, other.runId)) {
            return false;
        }
        if (this.requestedAt != other.requestedAt) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (h(purpose)·31 + h(runId))·31 + h(requestedAt); a null runId counts as 0, but
        // purpose must not be null here.
        int r = this.purpose.hashCode();
        r = r * 31;
        final String s = this.runId;
        r = r + (s == null ? 0 : s.hashCode());
        r = r * 31;
        final int l = Long.hashCode(this.requestedAt);
        r = r + l;
        return r;
    }

    @Override
    public final String toString() {
        // Produces text such as ReadChoice(purpose=X, runId=null, requestedAt=0).
        final StringBuilder sb = new StringBuilder("ReadChoice");
        sb.append("(");
        sb.append("purpose=");
        sb.append(this.purpose);
        sb.append(", ");
        sb.append("runId=");
        sb.append(this.runId);
        sb.append(", ");
        sb.append("requestedAt=");
        sb.append(this.requestedAt);
        sb.append(")");
        return sb.toString();
    }

    public ReadChoice(final BudgetType purpose, final String runId, final long requestedAt) {
        this.purpose = purpose;
        this.runId = runId;
        this.requestedAt = requestedAt;
    }

    // Constructors

    public ReadChoice(final BudgetType purpose, long requestedAt, final int mask) {
        // Only bit 0x4 of mask is tested: mask 4 or 5 gives requestedAt 0, while mask 0 or 3 keeps
        // the passed time.
        this(purpose, null, (mask & 0x4) != 0L ? 0L : requestedAt);
    }
}
