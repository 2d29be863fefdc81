/*
 * Immutable value describing one task slot in a calendar cell: the slot index, the render payload,
 * and whether the day opens or closes its week. equals, hashCode and toString cover all four
 * fields.
 */
package unnamed;

public final class CalendarTaskSlotFacts {
    public final boolean isFirstDayInWeek;
    public final boolean isLastDayInWeek;
    public final CalendarTaskRenderPayload payload;
    public final int slotIndex;

    public CalendarTaskSlotFacts(int slotIndex, CalendarTaskRenderPayload calendarTaskRenderPayload, boolean isFirstDayInWeek, boolean isLastDayInWeek) {
        this.slotIndex = slotIndex;
        this.payload = calendarTaskRenderPayload;
        this.isFirstDayInWeek = isFirstDayInWeek;
        this.isLastDayInWeek = isLastDayInWeek;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // payload's own equals is called without a null check, so comparing two instances whose
        // payload is null throws NullPointerException once their slot indexes match.
        return (obj instanceof CalendarTaskSlotFacts) && this.slotIndex == ((CalendarTaskSlotFacts) obj).slotIndex && this.payload.equals(((CalendarTaskSlotFacts) obj).payload) && this.isFirstDayInWeek == ((CalendarTaskSlotFacts) obj).isFirstDayInWeek && this.isLastDayInWeek == ((CalendarTaskSlotFacts) obj).isLastDayInWeek;
    }

    public int hashCode() {
        // Fields enter in the same order equals uses, slotIndex first and isLastDayInWeek added
        // last, so equal instances hash alike; a null payload throws here too.
        return Boolean.hashCode(this.isLastDayInWeek) + HashCombiner.combineBoolean((this.payload.hashCode() + (Integer.hashCode(this.slotIndex) * 31)) * 31, 31, this.isFirstDayInWeek);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("CalendarTaskSlotFacts(slotIndex=");
        sb.append(this.slotIndex);
        sb.append(", payload=");
        sb.append(this.payload);
        sb.append(", isFirstDayInWeek=");
        sb.append(this.isFirstDayInWeek);
        sb.append(", isLastDayInWeek=");
        return ErrorReporter.appendClosingBoolean(sb, this.isLastDayInWeek, ')');
    }
}
