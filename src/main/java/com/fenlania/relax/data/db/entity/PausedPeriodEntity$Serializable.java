/*
 * Holds one paused period belonging to a goal: its id, the goalId it belongs to, creation and
 * update times, a server version, a deleted flag, start and end date strings and an integer
 * dataType. All values are fixed at construction and read through getters. equals and hashCode
 * compare and fold all nine fields in declaration order. withServerVersion builds a copy with only
 * the server version replaced, and it requires non-null id and goalId.
 */
package com.fenlania.relax.data.db.entity;

import unnamed.ObjectEquality;
import unnamed.WidgetRenderUtils;

/**
 * Immutable: every field is final and no method assigns one after the constructor.
 */
public final class PausedPeriodEntity$Serializable {
    private final String id;
    private final String goalId;
    private final long createdAt;
    private final int serverVersion;
    private final Long lastUpdatedAt;
    private final Boolean deleted;
    /**
     * The period bounds are kept as strings; nothing here parses them or checks that start comes
     * before end.
     */
    private final String startDateString;
    private final String endDateString;
    /**
     * Accepts any integer or null; this class attaches no meaning to its values.
     */
    private final Integer dataType;
    /**
     * Assigns the arguments as given; no value is validated or copied.
     */
    public PausedPeriodEntity$Serializable(String _id, String _goalId, long _createdAt, int _serverVersion, Long _lastUpdatedAt, Boolean _deleted, String _startDateString, String _endDateString, Integer _dataType) {
        id = _id;
        goalId = _goalId;
        createdAt = _createdAt;
        serverVersion = _serverVersion;
        lastUpdatedAt = _lastUpdatedAt;
        deleted = _deleted;
        startDateString = _startDateString;
        endDateString = _endDateString;
        dataType = _dataType;
    }
    public final long getCreatedAt() {
        return createdAt;
    }

    public final Integer getDataType() {
        return dataType;
    }

    public final Boolean getDeleted() {
        return deleted;
    }

    public final String getEndDateString() {
        return endDateString;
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

    public final String getStartDateString() {
        return startDateString;
    }

    @Override
    public final int hashCode() {
        // id is dereferenced directly and must be non-null. The fields follow in declaration
        // order, with each nullable one adding 0 when null before the multiply by 31.
        int result = id.hashCode() * 31;
        result = WidgetRenderUtils.combineStringHash(goalId, result, 31);
        result = WidgetRenderUtils.combineHash(createdAt, result, 31);
        result = WidgetRenderUtils.combineHash(serverVersion, result, 31);
        result = (result + (lastUpdatedAt == null ? 0 : lastUpdatedAt.hashCode())) * 31;
        result = (result + (deleted == null ? 0 : deleted.hashCode())) * 31;
        result = (result + (startDateString == null ? 0 : startDateString.hashCode())) * 31;
        result = (result + (endDateString == null ? 0 : endDateString.hashCode())) * 31;
        // A null dataType adds nothing to the final hash.
        return result + (dataType == null ? 0 : dataType.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PausedPeriodEntity$Serializable)) {
            return false;
        }
        PausedPeriodEntity$Serializable that = (PausedPeriodEntity$Serializable) other;
        // Field order matches hashCode, and the first mismatch returns false.
        if (!ObjectEquality.equalsNullSafe(id, that.id)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(goalId, that.goalId)) {
            return false;
        }
        // Primitive fields are compared by value with !=.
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
        if (!ObjectEquality.equalsNullSafe(startDateString, that.startDateString)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(endDateString, that.endDateString)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(dataType, that.dataType)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // The last field dataType and the closing ')' are passed to appendAndClose rather than
        // appended inline.
        return WidgetRenderUtils.appendAndClose(new StringBuilder("Serializable(id=").append(id).append(", goalId=").append(goalId).append(", createdAt=").append(createdAt).append(", serverVersion=").append(serverVersion).append(", lastUpdatedAt=").append(lastUpdatedAt).append(", deleted=").append(deleted).append(", startDateString=").append(startDateString).append(", endDateString=").append(endDateString).append(", dataType="), dataType, ')');
    }

    // Copies the record with a new server version.
    public static PausedPeriodEntity$Serializable withServerVersion(PausedPeriodEntity$Serializable self, int newServerVersion) {
        // Copies all fields except serverVersion, which comes from the argument; e.g. version 5
        // in, version 5 out, whatever self held.
        String id2 = self.id;
        String goalId2 = self.goalId;
        long createdAt2 = self.createdAt;
        Long lastUpdatedAt2 = self.lastUpdatedAt;
        Boolean deleted2 = self.deleted;
        String startDateString2 = self.startDateString;
        String endDateString2 = self.endDateString;
        Integer dataType2 = self.dataType;
        String _this = id2;
        // getClass on id and then goalId throws NullPointerException for either being null, so no
        // copy is made.
        _this.getClass();
        String _this2 = goalId2;
        _this2.getClass();
        return new PausedPeriodEntity$Serializable(id2, goalId2, createdAt2, newServerVersion, lastUpdatedAt2, deleted2, startDateString2, endDateString2, dataType2);
    }
}
