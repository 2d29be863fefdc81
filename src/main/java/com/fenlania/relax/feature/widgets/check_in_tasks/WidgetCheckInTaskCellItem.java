/*
 * Holds one per-date cell of a check-in task row as an immutable value with field-by-field
 * equality, hashing and a readable toString. Only the progress percent, status and future flag are
 * exposed through getters.
 */
package com.fenlania.relax.feature.widgets.check_in_tasks;

import unnamed.ObjectEquality;
import com.fenlania.relax.core.widget.collection.WidgetCheckInTaskCellStatus;

import unnamed.ErrorReporter;
import unnamed.HashCombiner;
import unnamed.WidgetRenderUtils;

public final class WidgetCheckInTaskCellItem {
    private final String date;
    private final WidgetCheckInTaskCellStatus status;
    private final int checkInTimes;
    private final int frequencyTimes;
    private final boolean isFuture;
    private final int progressPercent;

    public WidgetCheckInTaskCellItem(String date, WidgetCheckInTaskCellStatus status, int checkInTimes, int frequencyTimes, boolean isFuture, int progressPercent) {
        this.date = date;
        this.status = status;
        this.checkInTimes = checkInTimes;
        this.frequencyTimes = frequencyTimes;
        this.isFuture = isFuture;
        this.progressPercent = progressPercent;
    }

    public final int getProgressPercent() {
        return progressPercent;
    }

    public final WidgetCheckInTaskCellStatus getStatus() {
        return status;
    }

    public final boolean isFuture() {
        return isFuture;
    }

    @Override
    public final boolean equals(Object other) {
        // Two cells are equal only when all six fields match. status is compared with ==, so equal
        // statuses must be the same instance.
        if (this == other) return true;
        if (!(other instanceof WidgetCheckInTaskCellItem)) return false;
        WidgetCheckInTaskCellItem o = (WidgetCheckInTaskCellItem) other;
        return ObjectEquality.equalsNullSafe(this.date, o.date)
                && this.status == o.status
                && this.checkInTimes == o.checkInTimes
                && this.frequencyTimes == o.frequencyTimes
                && this.isFuture == o.isFuture
                && this.progressPercent == o.progressPercent;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in declaration order with multiplier 31 and adds progressPercent last
        // without a final multiply. date and status are dereferenced directly, so a null in either
        // one makes hashCode throw NullPointerException.
        int result = date.hashCode() * 31;
        result = (status.hashCode() + result) * 31;
        result = ErrorReporter.combineHash(checkInTimes, result, 31);
        result = HashCombiner.combineBooleanHash(ErrorReporter.combineHash(frequencyTimes, result, 31), 31, isFuture);
        return Integer.hashCode(progressPercent) + result;
    }

    @Override
    public final String toString() {
        // Produces text such as "WidgetCheckInTaskCellItem(date=..., status=..., ...,
        // progressPercent=N)". The helper receives progressPercent and ')' to finish the string.
        return ErrorReporter.appendIntAndClose(new StringBuilder("WidgetCheckInTaskCellItem(date=").append(date).append(", status=")
                .append(status).append(", checkInTimes=").append(checkInTimes).append(", frequencyTimes=")
                .append(frequencyTimes).append(", isFuture=").append(isFuture).append(", progressPercent="),
                progressPercent, ')');
    }
}
