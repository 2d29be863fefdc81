/*
 * Holds an immutable record of one status entry tied to a goal and the user who owns it, with a
 * creation time, an optional last update time, an optional client version and a server version.
 * The constructor rejects null for the status id, goal id and owner. The last update time and
 * client version may be null. Equality and hashing cover all seven fields, so two targets that
 * differ only in serverVersion are distinct.
 */
package com.fenlania.relax.domain.port.goal;

import unnamed.ObjectEquality;
import java.util.UUID;

import unnamed.WidgetRenderUtils;

public final class GoalReviewStatusTarget {
    private final UUID statusId;
    private final UUID goalId;
    private final String ownerUserId;
    private final long createdAt;
    /**
     * Boxed so that it can be null. equals and hashCode accept a null here, and hashCode counts it
     * as 0.
     */
    private final Long lastUpdatedAt;
    private final Integer clientVersion;
    private final int serverVersion;

    public GoalReviewStatusTarget(UUID statusId, UUID goalId, String ownerUserId, long createdAt, Long lastUpdatedAt, Integer clientVersion, int serverVersion) {
        // Calling getClass() on each required reference throws NullPointerException when it is
        // null. These three fields are therefore non-null after construction, which lets hashCode
        // call their hashCode() with no null check.
        statusId.getClass();
        goalId.getClass();
        ownerUserId.getClass();
        this.statusId = statusId;
        this.goalId = goalId;
        this.ownerUserId = ownerUserId;
        this.createdAt = createdAt;
        this.lastUpdatedAt = lastUpdatedAt;
        this.clientVersion = clientVersion;
        this.serverVersion = serverVersion;
    }

    public final UUID getGoalId() {
        return this.goalId;
    }

    public final String getOwnerUserId() {
        return this.ownerUserId;
    }

    public final UUID getStatusId() {
        return this.statusId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof GoalReviewStatusTarget)) {
            return false;
        } else {
            GoalReviewStatusTarget other = (GoalReviewStatusTarget)object;
            if (!ObjectEquality.equalsNullSafe(this.statusId, other.statusId)) {
                return false;
            } else if (!ObjectEquality.equalsNullSafe(this.goalId, other.goalId)) {
                return false;
            } else if (!ObjectEquality.equalsNullSafe(this.ownerUserId, other.ownerUserId)) {
                return false;
            } else if (this.createdAt != other.createdAt) {
                return false;
            } else if (!ObjectEquality.equalsNullSafe(this.lastUpdatedAt, other.lastUpdatedAt)) {
                return false;
            } else if (!ObjectEquality.equalsNullSafe(this.clientVersion, other.clientVersion)) {
                return false;
            } else {
                return this.serverVersion == other.serverVersion;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and int overflow just wraps.
        // serverVersion is added last, so two targets that differ only by serverVersion 4 versus 5
        // get hashes that differ by exactly 1.
        int result = this.statusId.hashCode();
        result = result * 31 + this.goalId.hashCode();
        result = result * 31 + this.ownerUserId.hashCode();
        result = result * 31 + Long.hashCode(this.createdAt);
        // A null value contributes 0. This keeps hashing defined for the two boxed fields, which
        // equals compares with its null-safe helper.
        result = result * 31 + (this.lastUpdatedAt == null ? 0 : this.lastUpdatedAt.hashCode());
        result = result * 31 + (this.clientVersion == null ? 0 : this.clientVersion.hashCode());
        result = result * 31 + Integer.hashCode(this.serverVersion);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Every field is written by name. A null boxed value appears as the text null.
        sb.append("GoalReviewStatusTarget(statusId=").append(this.statusId);
        sb.append(", goalId=").append(this.goalId);
        sb.append(", ownerUserId=").append(this.ownerUserId);
        sb.append(", createdAt=").append(this.createdAt);
        sb.append(", lastUpdatedAt=").append(this.lastUpdatedAt);
        sb.append(", clientVersion=").append(this.clientVersion);
        sb.append(", serverVersion=").append(this.serverVersion);
        sb.append(')');
        return sb.toString();
    }
}
