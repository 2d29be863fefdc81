/*
 * Describes a request to change an existing quantity log's date and quantity, optionally carrying
 * the log as it was expected to be before the change. It is the update variant of
 * SaveQuantityLogCommand. withExpectedOriginal makes a copy that keeps the id, date and quantity
 * and replaces only the expected original. Instances are immutable and compare by all four fields.
 */
package com.fenlania.relax.domain.usecase.log;

import unnamed.ObjectEquality;
import com.fenlania.relax.domain.model.TaskQuantityLog;

import java.time.LocalDate;
import java.util.UUID;

import unnamed.SaveQuantityLogCommand;
import unnamed.WidgetRenderUtils;

public final class SaveQuantityLogCommand$Update implements SaveQuantityLogCommand {
    private final UUID quantityLogId;
    private final LocalDate date;
    private final double quantity;
    /**
     * May be null. equals, hashCode and toString all accept a null here, and hashCode counts it as
     * 0.
     */
    private final TaskQuantityLog expectedOriginal;

    public SaveQuantityLogCommand$Update(UUID quantityLogId, LocalDate date, double quantity, TaskQuantityLog expectedOriginal) {
        // Only date is null-checked by the constructor. quantityLogId is checked only when a copy
        // is made in withExpectedOriginal, and hashCode calls quantityLogId.hashCode() directly.
        date.getClass();
        this.quantityLogId = quantityLogId;
        this.date = date;
        this.quantity = quantity;
        this.expectedOriginal = expectedOriginal;
    }

    public final LocalDate getDate() {
        return this.date;
    }

    public final TaskQuantityLog getExpectedOriginal() {
        return this.expectedOriginal;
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
        } else if (!(object instanceof SaveQuantityLogCommand$Update)) {
            return false;
        } else {
            SaveQuantityLogCommand$Update other = (SaveQuantityLogCommand$Update)object;
            if (!ObjectEquality.equalsNullSafe(this.quantityLogId, other.quantityLogId)) {
                return false;
            } else if (!ObjectEquality.equalsNullSafe(this.date, other.date)) {
                return false;
            } else if (Double.compare(this.quantity, other.quantity) != 0) {
                return false;
            } else {
                return ObjectEquality.equalsNullSafe(this.expectedOriginal, other.expectedOriginal);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.quantityLogId.hashCode();
        result = result * 31 + this.date.hashCode();
        result = result * 31 + Double.hashCode(this.quantity);
        result = result * 31 + (this.expectedOriginal == null ? 0 : this.expectedOriginal.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "Update(quantityLogId=" + this.quantityLogId + ", date=" + this.date + ", quantity=" + this.quantity + ", expectedOriginal=" + this.expectedOriginal + ')';
    }

    // Copies the command with another expected original log.
    public static SaveQuantityLogCommand$Update withExpectedOriginal(SaveQuantityLogCommand$Update updateCommand, TaskQuantityLog expectedOriginal) {
        // Copies the id, date and quantity from the source command. Passing null as
        // expectedOriginal therefore yields the same update with no expected original. The
        // getClass() calls throw NullPointerException if the source id or date is null.
        UUID quantityLogId = updateCommand.quantityLogId;
        LocalDate date = updateCommand.date;
        double quantity = updateCommand.quantity;
        quantityLogId.getClass();
        date.getClass();
        return new SaveQuantityLogCommand$Update(quantityLogId, date, quantity, expectedOriginal);
    }
}
