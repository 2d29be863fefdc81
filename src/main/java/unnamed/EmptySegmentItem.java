package unnamed;

/**
 * A day's slot with no task bar in it (DecompiledHelpers.buildTimeline); it still takes its row so
 * the bars of the other days stay aligned.
 */
public final class EmptySegmentItem implements DaySlotRow {
   public final int slotIndex;

   public EmptySegmentItem(int slotIndex) {
      super();
      this.slotIndex = slotIndex;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EmptySegmentItem)) {
         return false;
      } else {
         EmptySegmentItem item = (EmptySegmentItem)other;
         return this.slotIndex == item.slotIndex;
      }
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.slotIndex);
   }

   @Override
   public String toString() {
      return ErrorReporter.appendInt(new StringBuilder("Empty(slotIndex="), this.slotIndex, ')');
   }
}
