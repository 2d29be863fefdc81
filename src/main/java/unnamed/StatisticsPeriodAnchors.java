/*
 * Holds the selected anchor for each statistics period: a day, a week given as a date, a month and
 * a year. copy rebuilds the object with some fields replaced, and equals and hashCode compare all
 * four.
 */
package unnamed;

import java.time.LocalDate;
import java.time.Year;
import java.time.YearMonth;

public final class StatisticsPeriodAnchors {
   public final LocalDate daily;
   public final LocalDate weekly;
   public final YearMonth monthly;
   public final Year yearly;

   public StatisticsPeriodAnchors(LocalDate daily, LocalDate weekly, YearMonth monthly, Year yearly) {
      this.daily = daily;
      this.weekly = weekly;
      this.monthly = monthly;
      this.yearly = yearly;
   }

   /**
    * A set bit in mask keeps the field from anchors and ignores the argument. For example, mask 14
    * keeps weekly, monthly and yearly, and takes only the given daily.
    */
   public static StatisticsPeriodAnchors copy(StatisticsPeriodAnchors anchors, LocalDate daily, LocalDate weekly, YearMonth monthly, Year yearly, int mask) {
      if ((mask & 1) != 0) {
         daily = anchors.daily;
      }

      if ((mask & 2) != 0) {
         weekly = anchors.weekly;
      }

      if ((mask & 4) != 0) {
         monthly = anchors.monthly;
      }

      if ((mask & 8) != 0) {
         yearly = anchors.yearly;
      }

      return new StatisticsPeriodAnchors(daily, weekly, monthly, yearly);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StatisticsPeriodAnchors)) {
         return false;
      } else {
         StatisticsPeriodAnchors anchors = (StatisticsPeriodAnchors) other;
         // Each field's equals is called directly, so all four fields are expected to be non-null.
         if (!this.daily.equals(anchors.daily)) {
            return false;
         } else if (!this.weekly.equals(anchors.weekly)) {
            return false;
         } else if (!this.monthly.equals(anchors.monthly)) {
            return false;
         } else {
            return this.yearly.equals(anchors.yearly);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Standard 31-multiplier hash over daily, weekly, monthly and yearly, in that order.
      return ((this.daily.hashCode() * 31 + this.weekly.hashCode()) * 31 + this.monthly.hashCode()) * 31 + this.yearly.hashCode();
   }

   @Override
   public final String toString() {
      return "StatisticsPeriodAnchors(daily=" + this.daily + ", weekly=" + this.weekly + ", monthly=" + this.monthly + ", yearly=" + this.yearly + ')';
   }
}
