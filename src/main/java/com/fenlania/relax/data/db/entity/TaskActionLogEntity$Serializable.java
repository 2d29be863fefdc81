/*
 * Holds one action log entry for a task on a given date string: its id, taskId, creation and
 * update times, a server version, a deleted flag, the dateString, two boolean flags and a check-in
 * count. Values are set once in the constructor and read through getters, with isSimpleDone and
 * isSkipped for the flags. equals and hashCode use all ten fields. withServerVersion copies the
 * entry with a new server version, and it requires id, taskId and dateString to be non-null.
 */
package com.fenlania.relax.data.db.entity;

import unnamed.ObjectEquality;
import unnamed.WidgetRenderUtils;

/**
 * All fields are final and there are no setters, so every change means a new instance.
 */
public final class TaskActionLogEntity$Serializable {
    private final String id;
    private final String taskId;
    private final long createdAt;
    private final int serverVersion;
    private final Long lastUpdatedAt;
    private final Boolean deleted;
    /**
     * The constructor accepts null here, but withServerVersion throws NullPointerException on a
     * null dateString.
     */
    private final String dateString;
    /**
     * The two flags are separate boxed values; nothing here stops both being true, or both being
     * null.
     */
    private final Boolean isSimpleDone;
    private final Boolean isSkipped;
    /**
     * Any integer or null is accepted, including negatives; no bounds are checked.
     */
    private final Integer checkInTimes;
    /**
     * Stores the arguments unchanged, without null checks.
     */
    public TaskActionLogEntity$Serializable(String _id, String _taskId, long _createdAt, int _serverVersion, Long _lastUpdatedAt, Boolean _deleted, String _dateString, Boolean _isSimpleDone, Boolean _isSkipped, Integer _checkInTimes) {
        id = _id;
        taskId = _taskId;
        createdAt = _createdAt;
        serverVersion = _serverVersion;
        lastUpdatedAt = _lastUpdatedAt;
        deleted = _deleted;
        dateString = _dateString;
        isSimpleDone = _isSimpleDone;
        isSkipped = _isSkipped;
        checkInTimes = _checkInTimes;
    }
    public final Integer getCheckInTimes() {
        return checkInTimes;
    }

    public final long getCreatedAt() {
        return createdAt;
    }

    public final String getDateString() {
        return dateString;
    }

    public final Boolean getDeleted() {
        return deleted;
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

    public final String getTaskId() {
        return taskId;
    }

    @Override
    public final int hashCode() {
        // Starts from id, which must be non-null. taskId and dateString go through
        // combineStringHash, createdAt and serverVersion through combineHash, and the other fields
        // add their hash or 0 before the multiply by 31.
        int result = id.hashCode() * 31;
        result = WidgetRenderUtils.combineStringHash(taskId, result, 31);
        result = WidgetRenderUtils.combineHash(createdAt, result, 31);
        result = WidgetRenderUtils.combineHash(serverVersion, result, 31);
        result = (result + (lastUpdatedAt == null ? 0 : lastUpdatedAt.hashCode())) * 31;
        result = (result + (deleted == null ? 0 : deleted.hashCode())) * 31;
        result = WidgetRenderUtils.combineStringHash(dateString, result, 31);
        result = (result + (isSimpleDone == null ? 0 : isSimpleDone.hashCode())) * 31;
        result = (result + (isSkipped == null ? 0 : isSkipped.hashCode())) * 31;
        // There is no trailing multiply, so a null checkInTimes leaves the accumulated value as
        // the result.
        return result + (checkInTimes == null ? 0 : checkInTimes.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaskActionLogEntity$Serializable)) {
            return false;
        }
        TaskActionLogEntity$Serializable that = (TaskActionLogEntity$Serializable) other;
        // Fields are checked in the same order as hashCode, stopping at the first one that
        // differs.
        if (!ObjectEquality.equalsNullSafe(id, that.id)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(taskId, that.taskId)) {
            return false;
        }
        // createdAt and serverVersion are primitives and compared with !=.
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
        if (!ObjectEquality.equalsNullSafe(dateString, that.dateString)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(isSimpleDone, that.isSimpleDone)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(isSkipped, that.isSkipped)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(checkInTimes, that.checkInTimes)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the boxed flag, which may be null; callers that unbox it must handle that case.
     */
    public final Boolean isSimpleDone() {
        return isSimpleDone;
    }

    public final Boolean isSkipped() {
        return isSkipped;
    }

    @Override
    public final String toString() {
        // The output begins "Serializable(" like the other record types, and appendAndClose
        // receives checkInTimes and ')'.
        return WidgetRenderUtils.appendAndClose(new StringBuilder("Serializable(id=").append(id).append(", taskId=").append(taskId).append(", createdAt=").append(createdAt).append(", serverVersion=").append(serverVersion).append(", lastUpdatedAt=").append(lastUpdatedAt).append(", deleted=").append(deleted).append(", dateString=").append(dateString).append(", isSimpleDone=").append(isSimpleDone).append(", isSkipped=").append(isSkipped).append(", checkInTimes="), checkInTimes, ')');
    }

    // Copies the record with a new server version.
    public static TaskActionLogEntity$Serializable withServerVersion(TaskActionLogEntity$Serializable self, int newServerVersion) {
        // Every field except serverVersion is taken from self; e.g. an entry at version 1 copied
        // with 2 differs from it only in that field.
        String id2 = self.id;
        String taskId2 = self.taskId;
        long createdAt2 = self.createdAt;
        Long lastUpdatedAt2 = self.lastUpdatedAt;
        Boolean deleted2 = self.deleted;
        String dateString2 = self.dateString;
        Boolean isSimpleDone2 = self.isSimpleDone;
        Boolean isSkipped2 = self.isSkipped;
        Integer checkInTimes2 = self.checkInTimes;
        String _this = id2;
        _this.getClass();
        String _this2 = taskId2;
        _this2.getClass();
        String _this3 = dateString2;
        // The three getClass calls make a null id, taskId or dateString throw
        // NullPointerException, in that order, before the copy is constructed.
        _this3.getClass();
        return new TaskActionLogEntity$Serializable(id2, taskId2, createdAt2, newServerVersion, lastUpdatedAt2, deleted2, dateString2, isSimpleDone2, isSkipped2, checkInTimes2);
    }
}
