/*
 * Holds one goal record as a fixed set of twelve values: an id, a creation time, a server version,
 * an update time, a deleted flag, title, description and colour strings, start and end date
 * strings, a task sort type and an order number. Callers read the values through getters and
 * compare records field by field with equals and hashCode. They get a copy with a different server
 * version from the static withServerVersion. No method changes a field after construction, so a
 * record with a non-null id can be shared and used as a hash key.
 */
package com.fenlania.relax.data.db.entity;

import unnamed.ObjectEquality;
import unnamed.WidgetRenderUtils;

/**
 * Every field is final and there are no setters, so any change of value means building a new
 * instance, as withServerVersion does.
 */
public final class GoalEntity$Serializable {
    private final String id;
    private final long createdAt;
    private final int serverVersion;
    /**
     * The boxed fields from here down may be null; equals compares them through equalsNullSafe,
     * and hashCode counts a null as 0.
     */
    private final Long lastUpdatedAt;
    private final Boolean deleted;
    private final String title;
    private final String goalDescription;
    private final String themeColor;
    private final String startDateString;
    private final String endDateString;
    private final Integer taskSortType;
    private final Integer orderID;
    /**
     * Stores each argument as given with no checks, so a null id is accepted here but makes
     * hashCode and withServerVersion throw NullPointerException later.
     */
    public GoalEntity$Serializable(String _id, long _createdAt, int _serverVersion, Long _lastUpdatedAt, Boolean _deleted, String _title, String _goalDescription, String _themeColor, String _startDateString, String _endDateString, Integer _taskSortType, Integer _orderID) {
        id = _id;
        createdAt = _createdAt;
        serverVersion = _serverVersion;
        lastUpdatedAt = _lastUpdatedAt;
        deleted = _deleted;
        title = _title;
        goalDescription = _goalDescription;
        themeColor = _themeColor;
        startDateString = _startDateString;
        endDateString = _endDateString;
        taskSortType = _taskSortType;
        orderID = _orderID;
    }
    public final long getCreatedAt() {
        return createdAt;
    }

    public final Boolean getDeleted() {
        return deleted;
    }

    public final String getEndDateString() {
        return endDateString;
    }

    public final String getGoalDescription() {
        return goalDescription;
    }

    public final String getId() {
        return id;
    }

    public final Long getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public final Integer getOrderID() {
        return orderID;
    }

    public final int getServerVersion() {
        return serverVersion;
    }

    public final String getStartDateString() {
        return startDateString;
    }

    public final Integer getTaskSortType() {
        return taskSortType;
    }

    public final String getThemeColor() {
        return themeColor;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, starting from id, which is dereferenced directly
        // and so must be non-null; each inline step below adds the field's hash (0 for null) and
        // then multiplies the running value by 31.
        int result = id.hashCode() * 31;
        result = WidgetRenderUtils.combineHash(createdAt, result, 31);
        result = WidgetRenderUtils.combineHash(serverVersion, result, 31);
        // Example: with lastUpdatedAt null this step reduces to result * 31, the same outcome as a
        // present value whose hash happens to be 0.
        result = (result + (lastUpdatedAt == null ? 0 : lastUpdatedAt.hashCode())) * 31;
        result = (result + (deleted == null ? 0 : deleted.hashCode())) * 31;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        result = (result + (goalDescription == null ? 0 : goalDescription.hashCode())) * 31;
        result = (result + (themeColor == null ? 0 : themeColor.hashCode())) * 31;
        result = (result + (startDateString == null ? 0 : startDateString.hashCode())) * 31;
        result = (result + (endDateString == null ? 0 : endDateString.hashCode())) * 31;
        result = (result + (taskSortType == null ? 0 : taskSortType.hashCode())) * 31;
        // The last field is added without a further multiply, so with orderID null the hash is
        // just the value built up above.
        return result + (orderID == null ? 0 : orderID.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance returns true before any field is read.
        if (this == other) {
            return true;
        }
        // A null argument fails instanceof and yields false; no subclass can appear because the
        // class is final.
        if (!(other instanceof GoalEntity$Serializable)) {
            return false;
        }
        GoalEntity$Serializable that = (GoalEntity$Serializable) other;
        // Checks the same twelve fields that hashCode folds, in the same order, and returns false
        // at the first one that differs.
        if (!ObjectEquality.equalsNullSafe(id, that.id)) {
            return false;
        }
        // The two primitive fields are compared with != directly; the boxed and String fields go
        // through ObjectEquality.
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
        if (!ObjectEquality.equalsNullSafe(title, that.title)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(goalDescription, that.goalDescription)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(themeColor, that.themeColor)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(startDateString, that.startDateString)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(endDateString, that.endDateString)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(taskSortType, that.taskSortType)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(orderID, that.orderID)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // The text starts with "Serializable(" rather than the class name, so output from the four
        // record types differs only in its field list; the last field and the closing ')' are
        // handed to appendAndClose.
        return WidgetRenderUtils.appendAndClose(new StringBuilder("Serializable(id=").append(id).append(", createdAt=").append(createdAt).append(", serverVersion=").append(serverVersion).append(", lastUpdatedAt=").append(lastUpdatedAt).append(", deleted=").append(deleted).append(", title=").append(title).append(", goalDescription=").append(goalDescription).append(", themeColor=").append(themeColor).append(", startDateString=").append(startDateString).append(", endDateString=").append(endDateString).append(", taskSortType=").append(taskSortType).append(", orderID="), orderID, ')');
    }

    // Copies the record with a new server version.
    public static GoalEntity$Serializable withServerVersion(GoalEntity$Serializable self, int newServerVersion) {
        // Copies every field but serverVersion from self unchanged; e.g. a record at serverVersion
        // 3 copied with 4 matches the original in all other fields, yet equals returns false
        // because 3 != 4.
        String id2 = self.id;
        long createdAt2 = self.createdAt;
        Long lastUpdatedAt2 = self.lastUpdatedAt;
        Boolean deleted2 = self.deleted;
        String title2 = self.title;
        String goalDescription2 = self.goalDescription;
        String themeColor2 = self.themeColor;
        String startDateString2 = self.startDateString;
        String endDateString2 = self.endDateString;
        Integer taskSortType2 = self.taskSortType;
        Integer orderID2 = self.orderID;
        String _this = id2;
        // getClass on id throws NullPointerException for a null id, so no copy is built from a
        // record without one.
        _this.getClass();
        return new GoalEntity$Serializable(id2, createdAt2, newServerVersion, lastUpdatedAt2, deleted2, title2, goalDescription2, themeColor2, startDateString2, endDateString2, taskSortType2, orderID2);
    }
}
