/*
 * Immutable record of a goal: owner, id, creation time, title, optional description, optional
 * start and end dates, list position, task sort setting and optional theme color. Every field is
 * final, so a change means building a new instance, as withOrderIndex does for the position.
 * Equality and hashing cover all ten fields, so two goals that differ only in orderIndex are not
 * equal and need not share a hash.
 */
package com.fenlania.relax.domain.model;

import java.time.LocalDate;
import java.util.UUID;

import unnamed.ErrorReporter;
import unnamed.GoalSchedule;
import unnamed.HashCombiner;
import unnamed.WidgetRenderUtils;

public final class Goal {
    private final String userId;
    private final UUID id;
    private final long createdAt;
    private final String title;
    private final String description;
    private final LocalDate startDate;
    private final LocalDate endDate;
    private final int orderIndex;
    private final GoalSchedule taskSortType;
    private final GoalThemeColor themeColor;

    public Goal(String userId, UUID id, long createdAt, String title, String description, LocalDate startDate, LocalDate endDate, int orderIndex, GoalSchedule taskSortType, GoalThemeColor themeColor) {
        super();
        this.userId = userId;
        this.id = id;
        this.createdAt = createdAt;
        this.title = title;
        this.description = description;
        this.startDate = startDate;
        this.endDate = endDate;
        this.orderIndex = orderIndex;
        this.taskSortType = taskSortType;
        this.themeColor = themeColor;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final UUID getId() {
        return this.id;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final LocalDate getStartDate() {
        return this.startDate;
    }

    public final LocalDate getEndDate() {
        return this.endDate;
    }

    public final int getOrderIndex() {
        return this.orderIndex;
    }

    public final GoalSchedule getTaskSortType() {
        return this.taskSortType;
    }

    public final GoalThemeColor getThemeColor() {
        return this.themeColor;
    }

    /**
     * Returns a new Goal with every field copied from goal except orderIndex, and leaves the
     * argument unchanged. For example, moving a goal from position 3 to 0 yields a copy whose
     * getOrderIndex() is 0 while goal.getOrderIndex() stays 3. goal must be non-null because its
     * fields are read directly.
     */
    public static Goal withOrderIndex(Goal goal, int orderIndex) {
        String userId = goal.userId;
        UUID id = goal.id;
        long createdAt = goal.createdAt;
        String title = goal.title;
        String description = goal.description;
        LocalDate startDate = goal.startDate;
        LocalDate endDate = goal.endDate;
        GoalSchedule taskSortType = goal.taskSortType;
        GoalThemeColor themeColor = goal.themeColor;
        return new Goal(userId, id, createdAt, title, description, startDate, endDate, orderIndex, taskSortType, themeColor);
    }

    public String toString() {
        return "Goal(userId=" + this.userId + ", id=" + this.id + ", createdAt=" + this.createdAt + ", title=" + this.title + ", description=" + this.description + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", orderIndex=" + this.orderIndex + ", taskSortType=" + this.taskSortType + ", themeColor=" + this.themeColor + ")";
    }

    /**
     * Folds the fields in declaration order, multiplying the running value by 31 between steps;
     * title, description, both dates and themeColor add 0 when null. userId and taskSortType are
     * dereferenced without a check, so a Goal with either one null throws NullPointerException
     * here.
     */
    public int hashCode() {
        int idHash = WidgetRenderUtils.hashObject(this.userId.hashCode() * 31, 31, this.id);
        int createdAtHash = HashCombiner.hashLong(this.createdAt, idHash, 31);
        String title = this.title;
        int titleHash = (createdAtHash + (title == null ? 0 : title.hashCode())) * 31;
        String description = this.description;
        int descriptionHash = (titleHash + (description == null ? 0 : description.hashCode())) * 31;
        LocalDate startDate = this.startDate;
        int startDateHash = (descriptionHash + (startDate == null ? 0 : startDate.hashCode())) * 31;
        LocalDate endDate = this.endDate;
        int endDateHash = (startDateHash + (endDate == null ? 0 : endDate.hashCode())) * 31;
        int orderIndexHash = WidgetRenderUtils.hashInt(this.orderIndex, endDateHash, 31);
        int taskSortTypeHash = (this.taskSortType.hashCode() + orderIndexHash) * 31;
        GoalThemeColor themeColor = this.themeColor;
        // The last term is added without a further *31. For a color it uses
        // Integer.hashCode(argb), the same value GoalThemeColor.hashCode returns, so colors that
        // are equal by argb hash alike.
        return taskSortTypeHash + (themeColor != null ? Integer.hashCode(themeColor.getArgb()) : 0);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Goal) {
                Goal goal = (Goal) other;
                // Object fields are compared through ErrorReporter.areEqual while createdAt and
                // orderIndex use ==; a single differing field makes the result false.
                if (ErrorReporter.areEqual(this.userId, goal.userId) && ErrorReporter.areEqual(this.id, goal.id) && this.createdAt == goal.createdAt && ErrorReporter.areEqual(this.title, goal.title) && ErrorReporter.areEqual(this.description, goal.description) && ErrorReporter.areEqual(this.startDate, goal.startDate) && ErrorReporter.areEqual(this.endDate, goal.endDate) && this.orderIndex == goal.orderIndex && ErrorReporter.areEqual(this.taskSortType, goal.taskSortType) && ErrorReporter.areEqual(this.themeColor, goal.themeColor)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
