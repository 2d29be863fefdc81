/*
 * Value pair of an owner user id, which may be null, and a non-negative epoch, with equality and
 * hashing over both fields.
 */
package unnamed;

public final class OwnerEpoch {
    public final String ownerUserId;
    public final long epoch;

    public OwnerEpoch(String ownerUserId, long epoch) {
        this.ownerUserId = ownerUserId;
        this.epoch = epoch;
        // A negative epoch, for example -1, makes construction fail through
        // CoroutineErrors.illegalArgument.
        if (epoch < 0) {
            CoroutineErrors.illegalArgument("Failed requirement.");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OwnerEpoch)) {
            return false;
        }
        OwnerEpoch ownerEpoch = (OwnerEpoch) obj;
        return ObjectEquality.equalsNullSafe(this.ownerUserId, ownerEpoch.ownerUserId) && this.epoch == ownerEpoch.epoch;
    }

    @Override
    public final int hashCode() {
        String str = this.ownerUserId;
        // The hash is 31 times the user id's hash (0 when the id is null) plus Long.hashCode of
        // the epoch; a null id with epoch 5 hashes to 5.
        return Long.hashCode(this.epoch) + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SessionOwnerEpochState(ownerUserId=");
        sb.append(this.ownerUserId);
        sb.append(", epoch=");
        return HashCombiner.appendAndClose(sb, this.epoch, ')');
    }
}
