/*
 * Immutable CooldownEvent that holds a deadline and the current time in milliseconds. Equality and
 * hashing use both fields, and toString renders them as CooldownTick(deadlineMillis=…,
 * nowMillis=…).
 */
package unnamed;

public final class CooldownTick implements CooldownEvent {
    public final long deadlineMillis;
    public final long nowMillis;

    public CooldownTick(long deadlineMillis, long nowMillis) {
        this.deadlineMillis = deadlineMillis;
        this.nowMillis = nowMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CooldownTick)) {
            return false;
        }
        CooldownTick other = (CooldownTick) obj;
        return this.deadlineMillis == other.deadlineMillis && this.nowMillis == other.nowMillis;
    }

    @Override
    public final int hashCode() {
        // This equals deadline hash * 31 + now hash; for example, with both values 1 the result is
        // 1 * 31 + 1 = 32.
        return Long.hashCode(this.nowMillis) + Long.hashCode(this.deadlineMillis) * 31;
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("CooldownTick(deadlineMillis=").append(this.deadlineMillis).append(", nowMillis="), this.nowMillis, ')');
    }
}
