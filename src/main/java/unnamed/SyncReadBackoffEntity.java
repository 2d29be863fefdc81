/*
 * Immutable backoff record for read syncing, keyed by user and purpose, holding the failure count,
 * remaining wait, observation time and failure kind. copy derives a new record that replaces the
 * remaining wait and, unless a mask bit says otherwise, the observation time. equals, hashCode and
 * toString cover all six fields in the same order.
 */
package unnamed;

public final class SyncReadBackoffEntity {
    public final int failureCount;
    public final String failureKind;
    public final long observedAtMillis;
    public final String purpose;
    public final long remainingMillis;
    public final String userId;

    public SyncReadBackoffEntity(String userId, String purpose, int failureCount, long remainingMillis, long observedAtMillis, String failureKind) {
        // userId and purpose must be non-null. getClass() throws NullPointerException otherwise,
        // and hashCode calls userId.hashCode() unguarded.
        userId.getClass();
        purpose.getClass();
        this.userId = userId;
        this.purpose = purpose;
        this.failureCount = failureCount;
        this.remainingMillis = remainingMillis;
        this.observedAtMillis = observedAtMillis;
        this.failureKind = failureKind;
    }

    /**
     * Only bit 0x10 of mask is read. remainingMillis always comes from the argument, while user,
     * purpose, failure count and kind are copied. For example, mask 0 with observedAtMillis 5000
     * gives 5000, while mask 0x10 keeps the entity's time and ignores 5000.
     */
    public static SyncReadBackoffEntity copy(SyncReadBackoffEntity entity, long remainingMillis, long observedAtMillis, int mask) {
        String userId = entity.userId;
        String purpose = entity.purpose;
        int failureCount = entity.failureCount;
        // bit 0x10 keeps the entity's own observation time
        long observed = (mask & 0x10) != 0 ? entity.observedAtMillis : observedAtMillis;
        String failureKind = entity.failureKind;
        return new SyncReadBackoffEntity(userId, purpose, failureCount, remainingMillis, observed, failureKind);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncReadBackoffEntity)) {
            return false;
        }
        SyncReadBackoffEntity syncReadBackoffEntity = (SyncReadBackoffEntity) obj;
        // The strings go through ObjectEquality.areEqual, and the int and long fields through ==.
        return ObjectEquality.areEqual(this.userId, syncReadBackoffEntity.userId) && ObjectEquality.areEqual(this.purpose, syncReadBackoffEntity.purpose) && this.failureCount == syncReadBackoffEntity.failureCount && this.remainingMillis == syncReadBackoffEntity.remainingMillis && this.observedAtMillis == syncReadBackoffEntity.observedAtMillis && ObjectEquality.areEqual(this.failureKind, syncReadBackoffEntity.failureKind);
    }

    public int hashCode() {
        // userId starts the fold, and each helper takes the running value with multiplier 31, in
        // the same field order as equals; a null failureKind adds 0 at the end.
        int iHashCode = this.userId.hashCode() * 31;
        int iCombined = StringBuilders.combineString(this.purpose, iHashCode, 31);
        iCombined = ErrorReporter.combineInt(this.failureCount, iCombined, 31);
        iCombined = HashCombiner.combine(this.remainingMillis, iCombined, 31);
        iCombined = HashCombiner.combine(this.observedAtMillis, iCombined, 31);
        String str = this.failureKind;
        return iCombined + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return StringBuilders.appendClosing(new StringBuilder("SyncReadBackoffEntity(userId=").append(this.userId).append(", purpose=").append(this.purpose).append(", failureCount=").append(this.failureCount).append(", remainingMillis=").append(this.remainingMillis).append(", observedAtMillis=").append(this.observedAtMillis).append(", failureKind="), this.failureKind, ')');
    }
}
