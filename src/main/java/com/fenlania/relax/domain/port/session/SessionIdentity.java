/*
 * Pairs a user id with a numeric epoch as an immutable value. Two identities for the same user
 * with different epochs are neither equal nor, in general, given the same hash.
 */
package com.fenlania.relax.domain.port.session;

import unnamed.ObjectEquality;

public final class SessionIdentity {
    private final String userId;
    private final long epoch;

    public SessionIdentity(String userId, long epoch) {
        // getClass() throws NullPointerException for a null user id, which lets hashCode call
        // userId.hashCode() with no check.
        userId.getClass();
        this.userId = userId;
        this.epoch = epoch;
    }

    public final long getEpoch() {
        return this.epoch;
    }

    public final String getUserId() {
        return this.userId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof SessionIdentity)) {
            return false;
        } else {
            SessionIdentity other = (SessionIdentity)object;
            if (!ObjectEquality.equalsNullSafe(this.userId, other.userId)) {
                return false;
            } else {
                return this.epoch == other.epoch;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.userId.hashCode();
        // Long.hashCode xors the high and low 32 bits of epoch. For example, epoch 1 gives 1, so
        // the result becomes the user id's hash times 31 plus 1.
        result = result * 31 + Long.hashCode(this.epoch);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SessionIdentity(userId=").append(this.userId);
        sb.append(", epoch=").append(this.epoch);
        sb.append(')');
        return sb.toString();
    }
}
