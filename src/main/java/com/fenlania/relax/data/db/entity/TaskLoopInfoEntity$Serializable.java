/*
 * Holds the stored settings of one task's repeat rule as an immutable record of fifteen values,
 * linked to its task through taskId. The constructor fixes all of them, and withServerVersion is
 * the only way to derive a changed copy; it replaces serverVersion alone. equals and hashCode walk
 * the same fields in the same order, so two records that compare equal produce the same hash.
 * Every field except id, taskId, createdAt and serverVersion is boxed or a string that may be
 * null, and the hash treats null as 0.
 */
package com.fenlania.relax.data.db.entity;

import unnamed.ErrorReporter;
import unnamed.HashCombiner;
import unnamed.StringBuilders;
import unnamed.WidgetRenderUtils;

public final class TaskLoopInfoEntity$Serializable {

    private final String id;
    private final String taskId;
    /**
     * Kept as a primitive long, so it always has a value and equals compares it directly with !=.
     */
    private final long createdAt;
    /**
     * The one value that withServerVersion swaps out; the copy keeps all other references as they
     * are.
     */
    private final int serverVersion;
    private final Long lastUpdatedAt;
    private final Boolean deleted;
    /**
     * This and the other Integer fields below are boxed so that a missing value can be stored as
     * null, which hashCode maps to 0.
     */
    private final Integer loopType;
    private final Integer weekdayOptionsValue;
    private final Integer monthDayValue;
    /**
     * Unlike the other repeat settings, this one is held as a String; equality and hashing still
     * treat it like any other nullable object field.
     */
    private final String monthDaysRawValue;
    private final Integer everyXTypeValue;
    private final Integer everyXDataValue;
    private final Integer frequencyTypeID;
    private final Integer frequencyDays;
    private final Integer frequencyTimes;

    public final String getId() {
        return this.id;
    }

    // Copies every field of the given entity, replacing only the server version.
    public static TaskLoopInfoEntity$Serializable withServerVersion(TaskLoopInfoEntity$Serializable serializable, int serverVersion) {
        // Passes the fifteen constructor arguments in declaration order with serverVersion put in
        // fourth place. If fields are added or reordered, this call must stay in step with the
        // constructor signature. A null source fails on the first field read.
        return new TaskLoopInfoEntity$Serializable(serializable.id, serializable.taskId, serializable.createdAt, serverVersion, serializable.lastUpdatedAt, serializable.deleted, serializable.loopType, serializable.weekdayOptionsValue, serializable.monthDayValue, serializable.monthDaysRawValue, serializable.everyXTypeValue, serializable.everyXDataValue, serializable.frequencyTypeID, serializable.frequencyDays, serializable.frequencyTimes);
    }

    /**
     * Assigns each argument straight to its final field, with no validation. Nothing stops a null
     * id here, even though hashCode needs one that is not null.
     */
    public TaskLoopInfoEntity$Serializable(
            String id,
            String taskId,
            long createdAt,
            int serverVersion,
            Long lastUpdatedAt,
            Boolean deleted,
            Integer loopType,
            Integer weekdayOptionsValue,
            Integer monthDayValue,
            String monthDaysRawValue,
            Integer everyXTypeValue,
            Integer everyXDataValue,
            Integer frequencyTypeID,
            Integer frequencyDays,
            Integer frequencyTimes
            ) {
        this.id = id;
        this.taskId = taskId;
        this.createdAt = createdAt;
        this.serverVersion = serverVersion;
        this.lastUpdatedAt = lastUpdatedAt;
        this.deleted = deleted;
        this.loopType = loopType;
        this.weekdayOptionsValue = weekdayOptionsValue;
        this.monthDayValue = monthDayValue;
        this.monthDaysRawValue = monthDaysRawValue;
        this.everyXTypeValue = everyXTypeValue;
        this.everyXDataValue = everyXDataValue;
        this.frequencyTypeID = frequencyTypeID;
        this.frequencyDays = frequencyDays;
        this.frequencyTimes = frequencyTimes;
    }

    public final String getTaskId() {
        return this.taskId;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final int getServerVersion() {
        return this.serverVersion;
    }

    public final Long getLastUpdatedAt() {
        return this.lastUpdatedAt;
    }

    public final Boolean getDeleted() {
        return this.deleted;
    }

    public final Integer getLoopType() {
        return this.loopType;
    }

    public final Integer getWeekdayOptionsValue() {
        return this.weekdayOptionsValue;
    }

    public final Integer getMonthDayValue() {
        return this.monthDayValue;
    }

    public final String getMonthDaysRawValue() {
        return this.monthDaysRawValue;
    }

    public final Integer getEveryXTypeValue() {
        return this.everyXTypeValue;
    }

    public final Integer getEveryXDataValue() {
        return this.everyXDataValue;
    }

    public final Integer getFrequencyTypeID() {
        return this.frequencyTypeID;
    }

    public final Integer getFrequencyDays() {
        return this.frequencyDays;
    }

    public final Integer getFrequencyTimes() {
        return this.frequencyTimes;
    }

    @Override
    public final String toString() {
        // Builds the text with one StringBuilder chain and hands the builder, the last field value
        // and the closing ')' to a helper that finishes the string. The prefix is "Serializable(",
        // shared with the sibling record types, so only the field names tell them apart in logs.
        return WidgetRenderUtils.appendAndClose(new StringBuilder("Serializable(id=").append(this.id).append(", taskId=").append(this.taskId)
                .append(", createdAt=").append(this.createdAt).append(", serverVersion=").append(this.serverVersion)
                .append(", lastUpdatedAt=").append(this.lastUpdatedAt).append(", deleted=").append(this.deleted)
                .append(", loopType=").append(this.loopType).append(", weekdayOptionsValue=").append(this.weekdayOptionsValue)
                .append(", monthDayValue=").append(this.monthDayValue).append(", monthDaysRawValue=")
                .append(this.monthDaysRawValue).append(", everyXTypeValue=").append(this.everyXTypeValue)
                .append(", everyXDataValue=").append(this.everyXDataValue).append(", frequencyTypeID=")
                .append(this.frequencyTypeID).append(", frequencyDays=").append(this.frequencyDays).append(", frequencyTimes="),
                this.frequencyTimes, ')');
    }

    @Override
    public final int hashCode() {
        // Starts the fold from id's hash times 31 and calls id.hashCode() with no null guard, so a
        // record built with a null id throws here. Every later step follows result = (result +
        // fieldHash) * 31; for example, a running value of 3 and loopType 4 give (3 + 4) * 31 =
        // 217.
        int result = this.id.hashCode() * 31;
        // taskId, createdAt and serverVersion go through helpers that are given the same
        // multiplier, 31, keeping the fold uniform across the reference, long and int types.
        result = StringBuilders.combineHash(this.taskId, result, 31);
        result = ErrorReporter.combineHash(this.createdAt, result, 31);
        result = WidgetRenderUtils.combineHash(this.serverVersion, result, 31);
        // A null value contributes 0, so a record with every optional field null still gets a
        // stable hash built only from the four required values.
        result = (result + (this.lastUpdatedAt == null ? 0 : this.lastUpdatedAt.hashCode())) * 31;
        result = (result + (this.deleted == null ? 0 : this.deleted.hashCode())) * 31;
        result = (result + (this.loopType == null ? 0 : this.loopType.hashCode())) * 31;
        result = (result + (this.weekdayOptionsValue == null ? 0 : this.weekdayOptionsValue.hashCode())) * 31;
        result = (result + (this.monthDayValue == null ? 0 : this.monthDayValue.hashCode())) * 31;
        result = (result + (this.monthDaysRawValue == null ? 0 : this.monthDaysRawValue.hashCode())) * 31;
        result = (result + (this.everyXTypeValue == null ? 0 : this.everyXTypeValue.hashCode())) * 31;
        result = (result + (this.everyXDataValue == null ? 0 : this.everyXDataValue.hashCode())) * 31;
        result = (result + (this.frequencyTypeID == null ? 0 : this.frequencyTypeID.hashCode())) * 31;
        result = (result + (this.frequencyDays == null ? 0 : this.frequencyDays.hashCode())) * 31;
        // The last field is added without being multiplied, so frequencyTimes changes the final
        // result by its own Integer hash, which is the int value itself, or by 0 when it is null.
        result = result + (this.frequencyTimes == null ? 0 : this.frequencyTimes.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        // The reference check returns true at once for self-comparison and skips all fifteen field
        // checks.
        if (this == other) {
            return true;
        } else if (!(other instanceof TaskLoopInfoEntity$Serializable)) {
            return false;
        } else {
            TaskLoopInfoEntity$Serializable that = (TaskLoopInfoEntity$Serializable) other;
            // Fields are compared in the same order that hashCode folds them, and the method exits
            // at the first mismatch.
            if (!HashCombiner.areEqual(this.id, that.id)) {
                return false;
            } else if (!HashCombiner.areEqual(this.taskId, that.taskId)) {
                return false;
            } else if (this.createdAt != that.createdAt) {
                return false;
            } else if (this.serverVersion != that.serverVersion) {
                return false;
            } else if (!HashCombiner.areEqual(this.lastUpdatedAt, that.lastUpdatedAt)) {
                return false;
            } else if (!HashCombiner.areEqual(this.deleted, that.deleted)) {
                return false;
            } else if (!HashCombiner.areEqual(this.loopType, that.loopType)) {
                return false;
            } else if (!HashCombiner.areEqual(this.weekdayOptionsValue, that.weekdayOptionsValue)) {
                return false;
            } else if (!HashCombiner.areEqual(this.monthDayValue, that.monthDayValue)) {
                return false;
            } else if (!HashCombiner.areEqual(this.monthDaysRawValue, that.monthDaysRawValue)) {
                return false;
            } else if (!HashCombiner.areEqual(this.everyXTypeValue, that.everyXTypeValue)) {
                return false;
            } else if (!HashCombiner.areEqual(this.everyXDataValue, that.everyXDataValue)) {
                return false;
            } else if (!HashCombiner.areEqual(this.frequencyTypeID, that.frequencyTypeID)) {
                return false;
            } else if (!HashCombiner.areEqual(this.frequencyDays, that.frequencyDays)) {
                return false;
            } else {
                return HashCombiner.areEqual(this.frequencyTimes, that.frequencyTimes);
            }
        }
    }
}
