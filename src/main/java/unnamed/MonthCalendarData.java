/*
 * Lays out one month as calendar weeks. The grid starts inDays before the first of the month and
 * runs outDays past its end, is cut into rows of seven, and each day is tagged as belonging to the
 * previous, current or next month. All of this is computed once in the constructor. Equality and
 * hashing look only at the month and the two padding counts, since the rest follows from them.
 */
package unnamed;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MonthCalendarData {
   public final YearMonth month;
   public final int inDays;
   public final int outDays;
   public final LocalDate firstDate;
   public final CalendarWeeks weeks;
   public final YearMonth previousMonth;
   public final YearMonth nextMonth;

   public MonthCalendarData(YearMonth month, int inDays, int outDays) {
      super();
      this.month = month;
      this.inDays = inDays;
      this.outDays = outDays;
      // Example: a 30-day month with 2 leading and 3 trailing days gives 35 cells, cut into five
      // rows of seven.
      int dayCount = month.lengthOfMonth() + inDays + outDays;
      this.firstDate = month.atDay(1).minusDays(inDays);
      int index = 0;
      ArrayList weekOffsets = CollectionUtils.chunked(TaskDecoderBase.untilRange(0, dayCount), 7);
      YearMonth previous = month.minusMonths(1L);
      this.previousMonth = previous;
      YearMonth next = month.plusMonths(1L);
      this.nextMonth = next;
      ArrayList weekRows = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(weekOffsets, 10));
      int size = weekOffsets.size();

      while (index < size) {
         Object week = weekOffsets.get(index);
         index++;
         Iterable offsets = (List) week;
         ArrayList days = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(offsets, 10));
         Iterator iterator = offsets.iterator();

         while (iterator.hasNext()) {
            LocalDate date = this.firstDate.plusDays(((Number) iterator.next()).intValue());
            YearMonth yearMonthOf = YearMonth.from(date);
            YearMonth currentMonth = this.month;

            // 1 = previous month, 2 = this month, 3 = next month
            int position;
            if (yearMonthOf.equals(currentMonth)) {
               position = 2;
            } else if (yearMonthOf.equals(this.previousMonth)) {
               position = 1;
            } else {
               // Padding long enough to reach a month two away from the current one lands here, so
               // inDays and outDays must each stay within the neighbouring month's length.
               if (!yearMonthOf.equals(this.nextMonth)) {
                  ErrorMessages.fail("Invalid date: ", date, " in month: ", currentMonth);
                  throw null;
               }

               position = 3;
            }

            days.add(new CalendarDay(date, position));
         }

         weekRows.add(days);
      }

      this.weeks = new CalendarWeeks(month, weekRows);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof MonthCalendarData) {
            MonthCalendarData data = (MonthCalendarData) other;
            if (this.month.equals(data.month)
               && this.inDays == data.inDays
               && this.outDays == data.outDays) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      int base = this.month.hashCode() * 31;
      int combined = ErrorReporter.hashInt(this.inDays, base, 31);
      return Integer.hashCode(this.outDays) + combined;
   }

   @Override
   public final String toString() {
      return "MonthData(month=" + this.month + ", inDays=" + this.inDays + ", outDays=" + this.outDays + ")";
   }
}
