/*
 * Holds one status entry linked to a goal through goalId, with its own id, creation time, server
 * version, update time, deleted flag, a done flag, a done date and two review strings. All ten
 * values are fixed at construction. Readers use the getters, with isDone for the done flag, and
 * compare entries on every field through equals and hashCode. withServerVersion returns a copy
 * that differs only in server version. id must be non-null for hashCode and withServerVersion, and
 * goalId for withServerVersion.
 */
package com.fenlania.relax.data.db.entity;

import unnamed.ObjectEquality;
import unnamed.WidgetRenderUtils;

/**
 * All fields are final and there are no setters; a changed value needs a new instance.
 */
public final class GoalStatusEntity$Serializable {
    private final String id;
    /**
     * Links this entry to a goal by id string; nothing in this class checks that such a goal
     * exists.
     */
    private final String goalId;
    private final long createdAt;
    private final int serverVersion;
    private final Long lastUpdatedAt;
    private final Boolean deleted;
    /**
     * The done flag, done date and review strings are independent boxed values; nothing here
     * requires doneDate to be set when isDone is true.
     */
    private final Boolean isDone;
    private final Long doneDate;
    private final String doneReviewEmoji;
    private final String doneReviewWords;
    /**
     * Stores the arguments unchanged, with no null checks.
     */
    public GoalStatusEntity$Serializable(String _id, String _goalId, long _createdAt, int _serverVersion, Long _lastUpdatedAt, Boolean _deleted, Boolean _isDone, Long _doneDate, String _doneReviewEmoji, String _doneReviewWords) {
        id = _id;
        goalId = _goalId;
        createdAt = _createdAt;
        serverVersion = _serverVersion;
        lastUpdatedAt = _lastUpdatedAt;
        deleted = _deleted;
        isDone = _isDone;
        doneDate = _doneDate;
        doneReviewEmoji = _doneReviewEmoji;
        doneReviewWords = _doneReviewWords;
    }
    public final long getCreatedAt() {
        return createdAt;
    }

    public final Boolean getDeleted() {
        return deleted;
    }

    public final Long getDoneDate() {
        return doneDate;
    }

    public final String getDoneReviewEmoji() {
        return doneReviewEmoji;
    }

    public final String getDoneReviewWords() {
        return doneReviewWords;
    }

    public final String getGoalId() {
        return goalId;
    }

    public final String getId() {
        return id;
    }

    public final Long getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public final int getServerVersion() {
        return serverVersion;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, starting from id, which must be non-null. goalId,
        // createdAt and serverVersion go through WidgetRenderUtils helpers with multiplier 31. The
        // rest add their hash, or 0 for null, and multiply by 31.
        int result = id.hashCode() * 31;
        result = WidgetRenderUtils.combineStringHash(goalId, result, 31);
        result = WidgetRenderUtils.combineHash(createdAt, result, 31);
        result = WidgetRenderUtils.combineHash(serverVersion, result, 31);
        result = (result + (lastUpdatedAt == null ? 0 : lastUpdatedAt.hashCode())) * 31;
        result = (result + (deleted == null ? 0 : deleted.hashCode())) * 31;
        result = (result + (isDone == null ? 0 : isDone.hashCode())) * 31;
        result = (result + (doneDate == null ? 0 : doneDate.hashCode())) * 31;
        result = (result + (doneReviewEmoji == null ? 0 : doneReviewEmoji.hashCode())) * 31;
        // There is no trailing multiply, so a null doneReviewWords leaves the built-up value as
        // the hash.
        return result + (doneReviewWords == null ? 0 : doneReviewWords.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoalStatusEntity$Serializable)) {
            return false;
        }
        GoalStatusEntity$Serializable that = (GoalStatusEntity$Serializable) other;
        // Compares the same ten fields as hashCode, in the same order, and returns false at the
        // first difference.
        if (!ObjectEquality.equalsNullSafe(id, that.id)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(goalId, that.goalId)) {
            return false;
        }
        // createdAt and serverVersion are primitives and compared with != directly.
        if (createdAt != that.createdAt) {
            return false;
        }
        if (serverVersion != that.serverVersion) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(lastUpdatedAt, that.lastUpdatedAt)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(deleted, that.deleted)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(isDone, that.isDone)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(doneDate, that.doneDate)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(doneReviewEmoji, that.doneReviewEmoji)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(doneReviewWords, that.doneReviewWords)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the boxed flag, which may be null, so unboxing it in a condition can throw
     * NullPointerException.
     */
    public final Boolean isDone() {
        return isDone;
    }

    @Override
    public final String toString() {
        // Uses the same "Serializable(" prefix as the other record types; doneReviewWords and ')'
        // are passed to appendAndClose.
        return WidgetRenderUtils.appendAndClose(new StringBuilder("Serializable(id=").append(id).append(", goalId=").append(goalId).append(", createdAt=").append(createdAt).append(", serverVersion=").append(serverVersion).append(", lastUpdatedAt=").append(lastUpdatedAt).append(", deleted=").append(deleted).append(", isDone=").append(isDone).append(", doneDate=").append(doneDate).append(", doneReviewEmoji=").append(doneReviewEmoji).append(", doneReviewWords="), doneReviewWords, ')');
    }

    // Copies the record with a new server version.
    public static GoalStatusEntity$Serializable withServerVersion(GoalStatusEntity$Serializable self, int newServerVersion) {
        // Example: calling this with newServerVersion 7 on an entry at version 2 yields a copy
        // whose only difference is serverVersion 7.
        String id2 = self.id;
        String goalId2 = self.goalId;
        long createdAt2 = self.createdAt;
        Long lastUpdatedAt2 = self.lastUpdatedAt;
        Boolean deleted2 = self.deleted;
        Boolean isDone2 = self.isDone;
        Long doneDate2 = self.doneDate;
        String doneReviewEmoji2 = self.doneReviewEmoji;
        String doneReviewWords2 = self.doneReviewWords;
        String _this = id2;
        // getClass throws NullPointerException if id or goalId is null, before the constructor
        // runs.
        _this.getClass();
        String _this2 = goalId2;
        _this2.getClass();
        return new GoalStatusEntity$Serializable(id2, goalId2, createdAt2, newServerVersion, lastUpdatedAt2, deleted2, isDone2, doneDate2, doneReviewEmoji2, doneReviewWords2);
    }
}
