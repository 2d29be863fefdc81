/*
 * Day-slot row that stands for a number of slot rows that are not shown. Two items are equal
 * exactly when their counts match, and the hash is Integer.hashCode of the count, which is the
 * count itself.
 */
package unnamed;

public final class MoreItem implements DaySlotRow {
   public final int hiddenSlotRows;

   public MoreItem(int hiddenSlotRows) {
      super();
      this.hiddenSlotRows = hiddenSlotRows;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MoreItem)) {
         return false;
      } else {
         MoreItem item = (MoreItem)other;
         return this.hiddenSlotRows == item.hiddenSlotRows;
      }
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.hiddenSlotRows);
   }

   @Override
   public String toString() {
      return ErrorReporter.appendInt(new StringBuilder("More(hiddenSlotRows="), this.hiddenSlotRows, ')');
   }
}
