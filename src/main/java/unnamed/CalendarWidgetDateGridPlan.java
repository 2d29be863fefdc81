/*
 * Immutable plan for a month calendar grid: the month, the focused date, the first day of the
 * week, the weekday order and the weeks. Only startOfWeek is null-checked. equals and hashCode
 * both use all five fields, and compare and hash the two lists element by element through
 * ArrayList's own methods.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;

public final class CalendarWidgetDateGridPlan {
   public final YearMonth yearMonth;
   public final LocalDate focusedDate;
   public final DayOfWeek startOfWeek;
   /**
    * Both lists are held by reference, so changing one after construction changes this plan's
    * equals and hash results; that must not happen while the plan sits in a hash-based collection.
    */
   public final ArrayList weekdayOrder;
   public final ArrayList weeks;

   public CalendarWidgetDateGridPlan(YearMonth yearMonth, LocalDate focusedDate, DayOfWeek startOfWeek, ArrayList weekdayOrder, ArrayList weeks) {
      startOfWeek.getClass();
      this.yearMonth = yearMonth;
      this.focusedDate = focusedDate;
      this.startOfWeek = startOfWeek;
      this.weekdayOrder = weekdayOrder;
      this.weeks = weeks;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CalendarWidgetDateGridPlan)) {
         return false;
      } else {
         CalendarWidgetDateGridPlan that = (CalendarWidgetDateGridPlan)other;
         // startOfWeek is a DayOfWeek enum constant, so the identity comparison is exact.
         if (this.yearMonth.equals(that.yearMonth) && this.focusedDate.equals(that.focusedDate) && this.startOfWeek == that.startOfWeek && this.weekdayOrder.equals(that.weekdayOrder) && this.weeks.equals(that.weeks)) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is seeded with yearMonth's hash times 31, then focusedDate, startOfWeek,
      // weekdayOrder and weeks are folded in, in that order.
      int hash = this.yearMonth.hashCode() * 31;
      int dateHash = HashCombiner.combineDate(this.focusedDate, hash, 31);
      int weekStartHash = HashCombiner.combineDayOfWeek(this.startOfWeek, dateHash, 31);
      int orderHash = (this.weekdayOrder.hashCode() + weekStartHash) * 31;
      return this.weeks.hashCode() + orderHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("CalendarWidgetDateGridPlan(yearMonth=");
      builder.append(this.yearMonth);
      builder.append(", focusedDate=");
      builder.append(this.focusedDate);
      builder.append(", startOfWeek=");
      builder.append(this.startOfWeek);
      builder.append(", weekdayOrder=");
      builder.append(this.weekdayOrder);
      builder.append(", weeks=");
      return HashCombiner.finishList(builder, this.weeks, ')');
   }
}
