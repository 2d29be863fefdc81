package unnamed;

/**
 * All of a day's slots folded into one badge when no row is left to show them
 * (DecompiledHelpers.buildTimeline caps the count at 9).
 */
public final class SegmentPlaceholder implements DaySlotRow {
   public final int count;

   public SegmentPlaceholder(int count) {
      super();
      this.count = count;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SegmentPlaceholder)) {
         return false;
      } else {
         SegmentPlaceholder item = (SegmentPlaceholder)other;
         return this.count == item.count;
      }
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.count);
   }

   @Override
   public String toString() {
      return ErrorReporter.appendInt(new StringBuilder("Placeholder(count="), this.count, ')');
   }
}
