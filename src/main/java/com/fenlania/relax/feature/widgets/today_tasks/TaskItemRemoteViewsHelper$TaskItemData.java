/*
 * Immutable row record for the today tasks widget, read through the WidgetTaskRow getters. id and
 * title must be non-null, while the Integer, String, DayOfWeek and Long fields may be null.
 * getRecurrence pairs the week start day with its revision only when both exist. Equality, hashing
 * and toString cover all ten fields.
 */
package com.fenlania.relax.feature.widgets.today_tasks;

import unnamed.ObjectEquality;
import java.time.DayOfWeek;

import kotlin.jvm.internal.Intrinsics;
import unnamed.WidgetTaskRow;
import unnamed.WeekStartSnapshot;
import unnamed.WidgetRenderUtils;

public final class TaskItemRemoteViewsHelper$TaskItemData implements WidgetTaskRow {
    private final String id;
    private final String title;
    private final Integer goalThemeColor;
    private final boolean isChecked;
    private final boolean isQuantityTask;
    private final Integer progress;
    private final String checkInProgress;
    private final String ownerUserId;
    private final DayOfWeek weekStartValue;
    private final Long weekStartRevision;

    public TaskItemRemoteViewsHelper$TaskItemData(String id, String title, Integer goalThemeColor, boolean isChecked, boolean isQuantityTask, Integer progress, String checkInProgress, String ownerUserId, DayOfWeek weekStartValue, Long weekStartRevision) {
        // Both checks throw at construction when id or title is null, naming the parameter. That
        // is why hashCode can call id.hashCode and title.hashCode without null tests.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.goalThemeColor = goalThemeColor;
        this.isChecked = isChecked;
        this.isQuantityTask = isQuantityTask;
        this.progress = progress;
        this.checkInProgress = checkInProgress;
        this.ownerUserId = ownerUserId;
        this.weekStartValue = weekStartValue;
        this.weekStartRevision = weekStartRevision;
    }

    /**
     * The WidgetTaskRow getters map onto fields with other names. isEnabled returns isQuantityTask,
     * getDescription returns checkInProgress, getLabel returns ownerUserId, getPriority returns
     * goalThemeColor, and getSortOrder returns progress.
     */
    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean isEnabled() {
        return this.isQuantityTask;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getDescription() {
        return this.checkInProgress;
    }

    @Override
    public final String getLabel() {
        return this.ownerUserId;
    }

    /**
     * Returns a WeekStartSnapshot only when weekStartValue and weekStartRevision are both
     * non-null. With either one missing, for example a day of MONDAY but no revision, it returns
     * null rather than a partial snapshot.
     */
    @Override
    public final WeekStartSnapshot getRecurrence() {
        WeekStartSnapshot snapshot;
        if (this.weekStartValue != null) {
            Long revision = this.weekStartRevision;
            if (revision != null) {
                snapshot = new WeekStartSnapshot(this.weekStartValue, revision);
                return snapshot;
            }
        }

        snapshot = null;
        return snapshot;
    }

    @Override
    public final Integer getPriority() {
        return this.goalThemeColor;
    }

    @Override
    public final Integer getSortOrder() {
        return this.progress;
    }

    @Override
    public final boolean isChecked() {
        return this.isChecked;
    }

    @Override
    public final String toString() {
        // The label reads TaskItemData, without the enclosing helper's name, and lists every
        // field.
        return "TaskItemData(id=" + this.id + ", title=" + this.title + ", goalThemeColor=" + this.goalThemeColor + ", isChecked=" + this.isChecked + ", isQuantityTask=" + this.isQuantityTask + ", progress=" + this.progress + ", checkInProgress=" + this.checkInProgress + ", ownerUserId=" + this.ownerUserId + ", weekStartValue=" + this.weekStartValue + ", weekStartRevision=" + this.weekStartRevision + ")";
    }

    @Override
    public final int hashCode() {
        // Booleans enter through Boolean.hashCode, which gives 1231 for true and 1237 for false,
        // and each nullable field adds 0 when null. The chain covers the same fields that equals
        // compares.
        int result = this.id.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + (this.goalThemeColor == null ? 0 : this.goalThemeColor.hashCode());
        result = result * 31 + Boolean.hashCode(this.isChecked);
        result = result * 31 + Boolean.hashCode(this.isQuantityTask);
        result = result * 31 + (this.progress == null ? 0 : this.progress.hashCode());
        result = result * 31 + (this.checkInProgress == null ? 0 : this.checkInProgress.hashCode());
        result = result * 31 + (this.ownerUserId == null ? 0 : this.ownerUserId.hashCode());
        result = result * 31 + (this.weekStartValue == null ? 0 : this.weekStartValue.hashCode());
        result = result * 31 + (this.weekStartRevision == null ? 0 : this.weekStartRevision.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaskItemRemoteViewsHelper$TaskItemData)) {
            return false;
        }
        TaskItemRemoteViewsHelper$TaskItemData data = (TaskItemRemoteViewsHelper$TaskItemData) other;
        // weekStartValue is compared with == because DayOfWeek is an enum with one instance per
        // day, and two nulls also count as equal. Booleans compare directly, and the remaining
        // fields go through ObjectEquality.equalsNullSafe.
        return ObjectEquality.equalsNullSafe(this.id, data.id)
                && ObjectEquality.equalsNullSafe(this.title, data.title)
                && ObjectEquality.equalsNullSafe(this.goalThemeColor, data.goalThemeColor)
                && this.isChecked == data.isChecked
                && this.isQuantityTask == data.isQuantityTask
                && ObjectEquality.equalsNullSafe(this.progress, data.progress)
                && ObjectEquality.equalsNullSafe(this.checkInProgress, data.checkInProgress)
                && ObjectEquality.equalsNullSafe(this.ownerUserId, data.ownerUserId)
                && this.weekStartValue == data.weekStartValue
                && ObjectEquality.equalsNullSafe(this.weekStartRevision, data.weekStartRevision);
    }
}
