/*
 * A value key that pairs a generation counter and a user id with an optional owner identity and a
 * TaskEditorNewIdentity. Equality, hashing and toString all cover the same four fields.
 */
package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

public final class GeneratedSaveIdentity {
    public final long generation;
    public final String userId;
    public final SessionIdentity owner;
    public final TaskEditorNewIdentity value;

    public GeneratedSaveIdentity(long generation,
                                 String userId,
                                 SessionIdentity owner,
                                 TaskEditorNewIdentity value) {
        this.generation = generation;
        this.userId = userId;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GeneratedSaveIdentity g)) return false;
        // userId and value are dereferenced directly, so both must be non-null; only owner may be
        // null, and it is compared null-safely.
        return this.generation == g.generation
                && this.userId.equals(g.userId)
                && ObjectEquality.equalsNullSafe(this.owner, g.owner)
                && this.value.equals(g.value);
    }

    @Override
    public int hashCode() {
        // The hash starts from the generation and folds in each field with a factor of 31, and a
        // null owner adds 0. For example, generation 5 gives a start of 5 * 31 = 155 before userId
        // is combined.
        int hashCode = Long.hashCode(this.generation) * 31;
        hashCode = HashCombiner.combine(this.userId, hashCode, 31);

        SessionIdentity sessionIdentity = this.owner;
        hashCode = (hashCode + (sessionIdentity == null ? 0 : sessionIdentity.hashCode())) * 31;

        return this.value.hashCode() + hashCode;
    }

    @Override
    public String toString() {
        return "GeneratedSaveIdentity(generation=" + this.generation
                + ", userId=" + this.userId
                + ", owner=" + this.owner
                + ", value=" + this.value
                + ")";
    }
}
