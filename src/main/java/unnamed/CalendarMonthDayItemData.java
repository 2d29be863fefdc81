/*
 * Immutable value holding what one month-calendar day cell needs: a task tree, a goal, a status,
 * in-range and highlight flags, and the week's day count. equals, hashCode and toString all cover
 * the same six fields.
 */
package unnamed;

import com.fenlania.relax.domain.model.Goal;

public final class CalendarMonthDayItemData {
   public final DetailTaskTree detailTaskTree;
   public final Goal goal;
   public final TaskStatus status;
   public final boolean isInRange;
   public final boolean isHighlighted;
   public final int daysCountInTheWeek;

   public CalendarMonthDayItemData(DetailTaskTree detailTaskTree, Goal goal, TaskStatus status, boolean isInRange, boolean isHighlighted, int daysCountInTheWeek) {
      super();
      // Only detailTaskTree is null-checked here; goal and status are stored unchecked, yet equals
      // and hashCode call methods on them, so they must be non-null before the object is compared
      // or hashed.
      detailTaskTree.getClass();
      this.detailTaskTree = detailTaskTree;
      this.goal = goal;
      this.status = status;
      this.isInRange = isInRange;
      this.isHighlighted = isHighlighted;
      this.daysCountInTheWeek = daysCountInTheWeek;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof CalendarMonthDayItemData) {
            CalendarMonthDayItemData other = (CalendarMonthDayItemData)o;
            // detailTaskTree is compared null-safely and goal through equals, while status is
            // compared by reference with ==. Two objects are equal only when all six fields match.
            if (ObjectEquality.equalsNullSafe(this.detailTaskTree, other.detailTaskTree) && this.goal.equals(other.goal) && this.status == other.status && this.isInRange == other.isInRange && this.isHighlighted == other.isHighlighted && this.daysCountInTheWeek == other.daysCountInTheWeek) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Uses the usual multiplier-31 fold: the tree hash is multiplied by 31, goal is added, the
      // sum is multiplied by 31, and so on for status. The two booleans then go through
      // HashCombiner.combineBoolean, and daysCountInTheWeek is added last.
      return Integer.hashCode(this.daysCountInTheWeek) + HashCombiner.combineBoolean(HashCombiner.combineBoolean((this.status.hashCode() + (this.goal.hashCode() + this.detailTaskTree.hashCode() * 31) * 31) * 31, 31, this.isInRange), 31, this.isHighlighted);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("CalendarMonthDayItemData(detailTaskTree=");
      builder.append(this.detailTaskTree);
      builder.append(", goal=");
      builder.append(this.goal);
      builder.append(", status=");
      builder.append(this.status);
      builder.append("");
      builder.append(this.isInRange);
      builder.append("");
      builder.append(this.isHighlighted);
      builder.append(", daysCountInTheWeek=");
      // Appends the day count and the closing ')' in one call.
      return HashCombiner.appendAndClose(builder, this.daysCountInTheWeek, ')');
   }
}
