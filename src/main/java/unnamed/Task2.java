/*
 * A day-slot row for a calendar task, holding its slot index, render payload and segment position,
 * with equality over all three.
 */
package unnamed;

public final class Task2 implements DaySlotRow {
    public final SegmentPosition barKind;
    public final CalendarTaskRenderPayload payload;
    public final int slotIndex;

    public Task2(int slotIndex, CalendarTaskRenderPayload itemBoundary2, SegmentPosition segmentKind) {
        this.slotIndex = slotIndex;
        this.payload = itemBoundary2;
        this.barKind = segmentKind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Task2)) {
            return false;
        }
        Task2 task2 = (Task2) obj;
        // payload is compared with equals, while barKind is compared by reference.
        return this.slotIndex == task2.slotIndex
                && this.payload.equals(task2.payload)
                && this.barKind == task2.barKind;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31: slot 2 and payload hash 10 give (10 + 2 * 31) * 31 = 2232,
        // and then barKind's hash is added.
        return this.barKind.hashCode() + ((this.payload.hashCode() + (Integer.hashCode(this.slotIndex) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Task(slotIndex=" + this.slotIndex + ", payload=" + this.payload + ", barKind=" + this.barKind + ")";
    }
}
