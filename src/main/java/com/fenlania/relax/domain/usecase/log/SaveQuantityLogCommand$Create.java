/*
 * Describes a request to record a new quantity for a task on a given date, carrying the id to give
 * the new log and its creation time. It is one variant of SaveQuantityLogCommand. copyWith builds
 * a new command that keeps the task, date and quantity and takes a fresh log id and creation time.
 * Instances are immutable and compare by all five fields.
 */
package com.fenlania.relax.domain.usecase.log;

import unnamed.ObjectEquality;
import java.time.LocalDate;
import java.util.UUID;

import unnamed.SaveQuantityLogCommand;
import unnamed.WidgetRenderUtils;

public final class SaveQuantityLogCommand$Create implements SaveQuantityLogCommand {
    private final UUID taskId;
    private final LocalDate date;
    private final double quantity;
    private final UUID quantityLogId;
    private final long createdAt;

    public SaveQuantityLogCommand$Create(UUID taskId, LocalDate date, double quantity, UUID quantityLogId, long createdAt) {
        // date and quantityLogId throw NullPointerException when null. taskId is stored without a
        // check here, but copyWith and hashCode both call methods on it, so they need it to be
        // non-null.
        date.getClass();
        quantityLogId.getClass();
        this.taskId = taskId;
        this.date = date;
        this.quantity = quantity;
        this.quantityLogId = quantityLogId;
        this.createdAt = createdAt;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final LocalDate getDate() {
        return this.date;
    }

    public final double getQuantity() {
        return this.quantity;
    }

    public final UUID getQuantityLogId() {
        return this.quantityLogId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof SaveQuantityLogCommand$Create)) {
            return false;
        } else {
            SaveQuantityLogCommand$Create other = (SaveQuantityLogCommand$Create)object;
            if (!ObjectEquality.equalsNullSafe(this.taskId, other.taskId)) {
                return false;
            } else if (!ObjectEquality.equalsNullSafe(this.date, other.date)) {
                return false;
            } else if (Double.compare(this.quantity, other.quantity) != 0) {
                return false;
            } else if (!ObjectEquality.equalsNullSafe(this.quantityLogId, other.quantityLogId)) {
                return false;
            } else {
                return this.createdAt == other.createdAt;
            }
        }
    }

    public final UUID getTaskId() {
        return this.taskId;
    }

    @Override
    public final int hashCode() {
        // Combines the same five fields that equals checks, in declaration order, with multiplier
        // 31.
        int result = this.taskId.hashCode();
        result = result * 31 + this.date.hashCode();
        result = result * 31 + Double.hashCode(this.quantity);
        result = result * 31 + this.quantityLogId.hashCode();
        result = result * 31 + Long.hashCode(this.createdAt);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Create(taskId=").append(this.taskId);
        sb.append(", date=").append(this.date);
        sb.append(", quantity=").append(this.quantity);
        sb.append(", quantityLogId=").append(this.quantityLogId);
        sb.append(", createdAt=").append(this.createdAt);
        sb.append(')');
        return sb.toString();
    }

    // Copies the command with a new log id and creation time.
    public static SaveQuantityLogCommand$Create copyWith(SaveQuantityLogCommand$Create createCommand, UUID quantityLogId, long createdAt) {
        // Reads the source command's private fields directly. The getClass() calls then throw
        // NullPointerException if taskId, date or the new quantityLogId is null, before any object
        // is built.
        UUID taskId = createCommand.taskId;
        LocalDate date = createCommand.date;
        double quantity = createCommand.quantity;
        taskId.getClass();
        date.getClass();
        quantityLogId.getClass();
        return new SaveQuantityLogCommand$Create(taskId, date, quantity, quantityLogId, createdAt);
    }
}
