/*
 * Holds a start date and an end date as one value. Two ranges are equal when both dates match, and
 * the hash combines them as the start's hash times 31 plus the end's hash.
 */
package unnamed;

import java.time.LocalDate;

/**
 * A date range with both ends, start before end; OpenDateRange is the one-day form.
 */
public final class BoundedDateRange implements DisplayDateRange {
   public final LocalDate start;
   public final LocalDate end;

   public BoundedDateRange(LocalDate start, LocalDate end) {
      this.start = start;
      this.end = end;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof BoundedDateRange) {
         BoundedDateRange range = (BoundedDateRange)other;
         return this.start.equals(range.start) && this.end.equals(range.end);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return this.start.hashCode() * 31 + this.end.hashCode();
   }

   @Override
   public String toString() {
      // Prints both dates in LocalDate's ISO form inside Range(start=…, end=…).
      return "Range(start=" + this.start + ", end=" + this.end + ')';
   }
}
