/*
 * A bundle-ready copy of a repeat rule: it is Serializable and its fields are final, so the editor
 * can put it under a bundle key and read back an equal value. Equality, hash and text all cover
 * the nine fields in declaration order.
 */
package unnamed;

import java.io.Serializable;

/**
 * A task's repeat rule as the loop editor passes it in a bundle ("loopInfo", "initLoopInfoData"):
 * the loop type with its weekday count or month days, the every-X unit and step, and the
 * frequency kind with its two numbers. CalendarUtils converts it to and from LoopInfoDraft.
 */
public final class LoopSchedule implements Serializable {
    /**
     * This enum and the two below are required: hashCode calls hashCode on each of them with no
     * null check.
     */
    public final LoopType loopType;
    public final int count;
    public final int monthDay;
    /**
     * The only field that hashCode treats as possibly null; a null value hashes to 0.
     */
    public final String monthDaysText;
    public final EveryXUnit everyXUnit;
    public final int everyX;
    public final FrequencyKindEnum frequency;
    /**
     * first and second are the frequency's two numbers, kept in this order; swapping them gives a
     * schedule that equals treats as different.
     */
    public final int first;
    public final int second;

    public LoopSchedule(LoopType loopType, int count, int monthDay, String monthDaysText, EveryXUnit everyXUnit, int everyX, FrequencyKindEnum frequency, int first, int second) {
        this.loopType = loopType;
        this.count = count;
        this.monthDay = monthDay;
        this.monthDaysText = monthDaysText;
        this.everyXUnit = everyXUnit;
        this.everyX = everyX;
        this.frequency = frequency;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoopSchedule)) {
            return false;
        }
        LoopSchedule that = (LoopSchedule) o;
        return this.loopType == that.loopType && this.count == that.count && this.monthDay == that.monthDay
                && ObjectEquality.areEqual(this.monthDaysText, that.monthDaysText) && this.everyXUnit == that.everyXUnit
                && this.everyX == that.everyX && this.frequency == that.frequency && this.first == that.first && this.second == that.second;
    }

    @Override
    public final int hashCode() {
        // A 31-based fold: each step multiplies the running value by 31 and adds the next field's
        // hash, so field order matters. Enum hashes are identity-based and can vary between runs.
        int result = this.loopType.hashCode();
        result = 31 * result + this.count;
        result = 31 * result + this.monthDay;
        result = 31 * result + (this.monthDaysText == null ? 0 : this.monthDaysText.hashCode());
        result = 31 * result + this.everyXUnit.hashCode();
        result = 31 * result + this.everyX;
        result = 31 * result + this.frequency.hashCode();
        result = 31 * result + this.first;
        return 31 * result + this.second;
    }

    @Override
    public final String toString() {
        return "LoopSchedule(loopType=" + this.loopType + ", count=" + this.count + ", monthDay=" + this.monthDay + ", monthDaysText=" + this.monthDaysText
                + ", everyXUnit=" + this.everyXUnit + ", everyX=" + this.everyX + ", frequency=" + this.frequency + ", first=" + this.first + ", second=" + this.second + ')';
    }
}
