/*
 * Immutable CreatedEvent identified by an owner id and a generation number; two ticks are equal
 * only when both values match.
 */
package unnamed;

public final class ForegroundTick implements CreatedEvent {
    public final String ownerId;
    public final long generation;

    public ForegroundTick(String ownerId, long generation) {
        super();
        this.ownerId = ownerId;
        this.generation = generation;
    }

    @Override
    public final long getGeneration() {
        return this.generation;
    }

    @Override
    public final String getOwnerId() {
        return this.ownerId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ForegroundTick)) {
            return false;
        } else if (!this.ownerId.equals(((ForegroundTick) other).ownerId)) {
            return false;
        } else {
            return this.generation == ((ForegroundTick) other).generation;
        }
    }

    @Override
    public int hashCode() {
        // ownerId must be non-null, because equals and hashCode call it directly. The hash is 31
        // times the owner hash plus Long.hashCode of the generation, which combines the long's two
        // halves with XOR.
        int result = this.ownerId.hashCode() * 31;
        return Long.hashCode(this.generation) + result;
    }

    @Override
    public String toString() {
        return StringBuilders.closeWithLong(new StringBuilder("ForegroundTick(ownerId=").append(this.ownerId).append(", generation="), this.generation, ')');
    }
}
