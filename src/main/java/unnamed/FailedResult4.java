/*
 * Immutable failure record with a correlation id, a required failure reason and an optional
 * restore plan id, usable as both a RestoreResult and a SubscriptionCatalogState. Equality and
 * hashing cover all three fields, and toString renders Failed(correlationId=..., failure=...,
 * restorePlanId=...).
 */
package unnamed;

public final class FailedResult4 implements RestoreResult, SubscriptionCatalogState
{
    public final long correlationId;
    /**
     * Treated as non-null, since equals and hashCode call its methods directly.
     */
    public final PlanRequirement failure;
    /**
     * May be null; equals compares it null-safely and hashCode counts null as 0.
     */
    public final Integer restorePlanId;
    
    public FailedResult4(final long correlationId, final PlanRequirement failure, final Integer restorePlanId) {
        this.correlationId = correlationId;
        this.failure = failure;
        this.restorePlanId = restorePlanId;
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (this != o) {
            if (o instanceof FailedResult4) {
                final FailedResult4 failedResult4 = (FailedResult4)o;
                if (this.correlationId != ((FailedResult4)o).correlationId || !this.failure.equals(failedResult4.failure) || !ObjectEquality.equalsNullSafe(this.restorePlanId, failedResult4.restorePlanId)) {
                    b = false;
                }
                return b;
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain; e.g. correlationId 5, a failure hash of 7 and a null
        // restorePlanId give (5*31 + 7)*31 + 0 = 5022.
        final int n = Long.hashCode(this.correlationId) * 31;
        final PlanRequirement failure = this.failure;
        final Integer restorePlanId = this.restorePlanId;
        int hashCode = 0;
        if (restorePlanId != null) {
            hashCode = restorePlanId.hashCode();
        }
        return (n + failure.hashCode()) * 31 + hashCode;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Failed(correlationId=");
        sb.append(this.correlationId);
        sb.append(", failure=");
        sb.append(this.failure);
        sb.append(", restorePlanId=");
        return ErrorReporter.appendIntAndClose(sb, this.restorePlanId, ')');
    }
}
