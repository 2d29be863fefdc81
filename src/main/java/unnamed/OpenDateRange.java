/*
 * Date-range value made of one LocalDate. Equality and hashing depend on that date alone, and
 * toString prints it under the label Single.
 */
package unnamed;

import java.time.LocalDate;

public final class OpenDateRange implements DisplayDateRange {
   public final LocalDate date;

   public OpenDateRange(LocalDate date) {
      this.date = date;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof OpenDateRange) {
         OpenDateRange range = (OpenDateRange)other;
         // Calls equals on this date directly, so equality, like hashCode, needs a non-null date.
         return this.date.equals(range.date);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return this.date.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Single(date=");
      builder.append(this.date);
      builder.append(')');
      return builder.toString();
   }
}
