/*
 * Immutable value holding a calendar widget's focused date, the weekday its weeks start on, and an
 * insertion-ordered map from each date to its entries. Equality compares all three fields, with
 * the weekday enum compared by identity. hashCode mixes the same three fields, so equal instances
 * hash alike.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.LinkedHashMap;

public final class CalendarWidgetFacts {
   public final LocalDate focusedDate;
   public final java.time.DayOfWeek startOfWeek;
   public final LinkedHashMap<LocalDate, DayEntries> daysByDate;

   public CalendarWidgetFacts(LocalDate focusedDate, java.time.DayOfWeek startOfWeek, LinkedHashMap<LocalDate, DayEntries> daysByDate) {
      // Only startOfWeek is null-checked here. A null focusedDate or daysByDate is stored as given
      // and makes equals and hashCode throw NullPointerException.
      startOfWeek.getClass();
      this.focusedDate = focusedDate;
      this.startOfWeek = startOfWeek;
      this.daysByDate = daysByDate;
   }

   public final boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof CalendarWidgetFacts) {
            CalendarWidgetFacts other = (CalendarWidgetFacts)obj;
            if (this.focusedDate.equals(other.focusedDate) && this.startOfWeek == other.startOfWeek && this.daysByDate.equals(other.daysByDate)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final int hashCode() {
      // The daysByDate hash is added to HashCombiner's mix of startOfWeek with 31 times the
      // focusedDate hash.
      return this.daysByDate.hashCode() + HashCombiner.combine(this.startOfWeek, this.focusedDate.hashCode() * 31, 31);
   }

   public final String toString() {
      StringBuilder sb = new StringBuilder("CalendarWidgetFacts(focusedDate=");
      sb.append(this.focusedDate);
      sb.append(", startOfWeek=");
      sb.append(this.startOfWeek);
      sb.append(", daysByDate=");
      sb.append(this.daysByDate);
      sb.append(')');
      return sb.toString();
   }
}
