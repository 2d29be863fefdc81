/*
 * Immutable value pairing a deadline with the time it was measured at, usable as both a timer
 * event and an auth event; two instances are equal when both millisecond values match.
 */
package unnamed;

public final class CooldownTick2 implements TimerEvent, AuthEvent {
    public final long deadlineMillis;
    public final long nowMillis;

    public CooldownTick2(long deadlineMillis, long nowMillis) {
        this.deadlineMillis = deadlineMillis;
        this.nowMillis = nowMillis;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CooldownTick2)) {
            return false;
        }
        CooldownTick2 cooldownTick = (CooldownTick2) obj;
        if (this.deadlineMillis != cooldownTick.deadlineMillis) {
            return false;
        }
        return this.nowMillis == cooldownTick.nowMillis;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The two long hashes are combined with the usual factor 31; for example, deadline 0 and
        // now 5 give 0*31 + 5 = 5.
        return (Long.hashCode(this.deadlineMillis) * 31) + Long.hashCode(this.nowMillis);
    }

    @Override // java.lang.Object
    public String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("CooldownTick(deadlineMillis=").append(this.deadlineMillis).append(", nowMillis="), this.nowMillis, ')');
    }
}
