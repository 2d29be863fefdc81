package unnamed;

public final class SyncOwnerEpoch {
    public final String userId;
    public final long epoch;

    /**
     * A null user id throws a NullPointerException here.
     */
    public SyncOwnerEpoch(String userId, long epoch) {
        userId.getClass();
        this.userId = userId;
        this.epoch = epoch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncOwnerEpoch)) {
            return false;
        }
        SyncOwnerEpoch syncOwnerEpoch = (SyncOwnerEpoch) obj;
        // Two values are equal only when both the user id and the epoch match.
        return EqualityUtils.areEqual(this.userId, syncOwnerEpoch.userId) && this.epoch == syncOwnerEpoch.epoch;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the user id hash plus the epoch hash, consistent with equals.
        return Long.hashCode(this.epoch) + (this.userId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("SyncOwnerEpoch(userId=").append(this.userId).append(", epoch="), this.epoch, ')');
    }
}
