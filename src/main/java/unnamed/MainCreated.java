/*
 * Created event that carries only an owner id. Its generation is fixed at 0, so equality, hashing
 * and text depend on the owner id alone.
 */
package unnamed;

public final class MainCreated implements CreatedEvent {
    public final String ownerId;

    public MainCreated(String ownerId) {
        this.ownerId = ownerId;
    }

    @Override
    public final long getGeneration() {
        // The constant is also written as a literal in toString, so both places must change
        // together.
        return 0L;
    }

    @Override
    public final String getOwnerId() {
        return this.ownerId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The owner id must be non-null, because equals and hashCode call methods on it.
        if ((obj instanceof MainCreated) && this.ownerId.equals(((MainCreated) obj).ownerId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode(0) is 0, so the result is just the owner id hash times 31.
        return Long.hashCode(0L) + (this.ownerId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return ToStringHelpers.appendValueAndText(new StringBuilder("MainCreated(ownerId="), this.ownerId, ", generation=0)");
    }
}
