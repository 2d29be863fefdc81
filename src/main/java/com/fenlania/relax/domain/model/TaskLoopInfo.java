/*
 * Immutable repeat rule tied to one task through taskId. It holds a TaskLoopType plus the
 * parameters a rule may use: a weekday options value, a single month day and a raw month-days
 * string, an every-X kind and amount, and a frequency kind with day and time counts.
 * buildRecurrence turns the loop type and frequency fields into an ActivationState through
 * TaskTimerWidgetHelper.loopValidity. equals and hashCode cover all thirteen fields, so two rules
 * for the same task are equal only when every parameter matches.
 */
package com.fenlania.relax.domain.model;

import java.util.UUID;

import unnamed.ActivationState;
import unnamed.ErrorReporter;
import unnamed.HashCombiner;
import unnamed.TaskTimerWidgetHelper;
import unnamed.WidgetRenderUtils;

public final class TaskLoopInfo {
    private final String userId;
    private final UUID id;
    private final UUID taskId;
    private final long createdAt;
    private final TaskLoopType loopType;
    private final int weekdayOptionsValue;
    private final int monthDayValue;
    /**
     * hashCode null-checks this field alone and adds 0 when it is null; userId and the three enum
     * fields are dereferenced there without a check.
     */
    private final String monthDaysRawValue;
    private final TaskLoopEveryXType everyXType;
    private final int everyXDataValue;
    private final TaskLoopFrequencyType frequencyType;
    private final int frequencyDays;
    private final int frequencyTimes;

    public TaskLoopInfo(String userId, UUID id, UUID taskId, long createdAt, TaskLoopType loopType, int weekdayOptionsValue, int monthDayValue, String monthDaysRawValue, TaskLoopEveryXType everyXType, int everyXDataValue, TaskLoopFrequencyType frequencyType, int frequencyDays, int frequencyTimes) {
        super();
        this.userId = userId;
        this.id = id;
        this.taskId = taskId;
        this.createdAt = createdAt;
        this.loopType = loopType;
        this.weekdayOptionsValue = weekdayOptionsValue;
        this.monthDayValue = monthDayValue;
        this.monthDaysRawValue = monthDaysRawValue;
        this.everyXType = everyXType;
        this.everyXDataValue = everyXDataValue;
        this.frequencyType = frequencyType;
        this.frequencyDays = frequencyDays;
        this.frequencyTimes = frequencyTimes;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final UUID getId() {
        return this.id;
    }

    public final UUID getTaskId() {
        return this.taskId;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final TaskLoopType getLoopType() {
        return this.loopType;
    }

    public final int getWeekdayOptionsValue() {
        return this.weekdayOptionsValue;
    }

    public final int getMonthDayValue() {
        return this.monthDayValue;
    }

    public final String getMonthDaysRawValue() {
        return this.monthDaysRawValue;
    }

    public final TaskLoopEveryXType getEveryXType() {
        return this.everyXType;
    }

    public final int getEveryXDataValue() {
        return this.everyXDataValue;
    }

    public final TaskLoopFrequencyType getFrequencyType() {
        return this.frequencyType;
    }

    public final int getFrequencyDays() {
        return this.frequencyDays;
    }

    public final int getFrequencyTimes() {
        return this.frequencyTimes;
    }

    /**
     * Only loopType, frequencyType, frequencyDays and frequencyTimes reach loopValidity, so
     * changing just the weekday, month-day or every-X fields does not change its inputs. Nothing
     * is cached on the instance, so every call goes through loopValidity again.
     */
    public final ActivationState buildRecurrence() {
        TaskLoopType loopType = this.loopType;
        TaskLoopFrequencyType frequencyType = this.frequencyType;
        int frequencyDays = this.frequencyDays;
        int frequencyTimes = this.frequencyTimes;
        // Reading the static Companion field makes the JVM initialize ActivationState before
        // loopValidity runs; the getClass call has no other effect here.
        ActivationState.Companion.getClass();
        return TaskTimerWidgetHelper.loopValidity(loopType, frequencyType, frequencyDays, frequencyTimes);
    }

    public String toString() {
        // Every field but the last is chained onto the builder; frequencyTimes and the closing
        // parenthesis are passed to WidgetRenderUtils.appendAndBuild together with it.
        return WidgetRenderUtils.appendAndBuild(new StringBuilder("TaskLoopInfo(userId=").append(this.userId).append(", id=").append(this.id)
                .append(", taskId=").append(this.taskId).append(", createdAt=").append(this.createdAt).append(", loopType=")
                .append(this.loopType).append(", weekdayOptionsValue=").append(this.weekdayOptionsValue)
                .append(", monthDayValue=").append(this.monthDayValue).append(", monthDaysRawValue=")
                .append(this.monthDaysRawValue).append(", everyXType=").append(this.everyXType).append(", everyXDataValue=")
                .append(this.everyXDataValue).append(", frequencyType=").append(this.frequencyType).append(", frequencyDays=")
                .append(this.frequencyDays).append(", frequencyTimes="), this.frequencyTimes, ')');
    }

    /**
     * Starts from userId.hashCode()*31 and folds the remaining fields in declaration order with
     * multiplier 31. userId, loopType, everyXType and frequencyType are dereferenced directly and
     * must be non-null. frequencyTimes is added last without a multiplier.
     */
    public int hashCode() {
        int taskIdHash = WidgetRenderUtils.hashObject(WidgetRenderUtils.hashObject(this.userId.hashCode() * 31, 31, this.id), 31, this.taskId);
        int createdAtHash = HashCombiner.hashLong(this.createdAt, taskIdHash, 31);
        int loopTypeHash = (this.loopType.hashCode() + createdAtHash) * 31;
        int weekdayOptionsHash = WidgetRenderUtils.hashInt(this.weekdayOptionsValue, loopTypeHash, 31);
        int monthDayHash = WidgetRenderUtils.hashInt(this.monthDayValue, weekdayOptionsHash, 31);
        String monthDaysRawValue = this.monthDaysRawValue;
        int monthDaysRawHash = (monthDayHash + (monthDaysRawValue == null ? 0 : monthDaysRawValue.hashCode())) * 31;
        int everyXTypeHash = (this.everyXType.hashCode() + monthDaysRawHash) * 31;
        int everyXDataHash = WidgetRenderUtils.hashInt(this.everyXDataValue, everyXTypeHash, 31);
        int frequencyTypeHash = (this.frequencyType.hashCode() + everyXDataHash) * 31;
        int frequencyDaysHash = WidgetRenderUtils.hashInt(this.frequencyDays, frequencyTypeHash, 31);
        return Integer.hashCode(this.frequencyTimes) + frequencyDaysHash;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TaskLoopInfo) {
                TaskLoopInfo info = (TaskLoopInfo) other;
                // Enum fields and ints are compared with ==, which for enum constants is an exact
                // match; userId, both ids and monthDaysRawValue go through ErrorReporter.areEqual.
                if (ErrorReporter.areEqual(this.userId, info.userId) && ErrorReporter.areEqual(this.id, info.id) && ErrorReporter.areEqual(this.taskId, info.taskId) && this.createdAt == info.createdAt && this.loopType == info.loopType && this.weekdayOptionsValue == info.weekdayOptionsValue && this.monthDayValue == info.monthDayValue && ErrorReporter.areEqual(this.monthDaysRawValue, info.monthDaysRawValue) && this.everyXType == info.everyXType && this.everyXDataValue == info.everyXDataValue && this.frequencyType == info.frequencyType && this.frequencyDays == info.frequencyDays && this.frequencyTimes == info.frequencyTimes) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
