/*
 * Immutable bundle of everything a date-based render needs: task tree, week start, anchor date,
 * today and zone. Value equality lets callers detect when the inputs are unchanged.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;

public final class RenderInputs {
   public final DetailTaskTree detailTaskTree;
   public final DayOfWeek startOfWeek;
   public final LocalDate anchor;
   public final LocalDate today;
   public final ZoneId zoneId;

   public RenderInputs(DetailTaskTree detailTaskTree, DayOfWeek startOfWeek, LocalDate anchor, LocalDate today, ZoneId zoneId) {
      this.detailTaskTree = detailTaskTree;
      this.startOfWeek = startOfWeek;
      this.anchor = anchor;
      this.today = today;
      this.zoneId = zoneId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RenderInputs) {
            RenderInputs inputs = (RenderInputs)other;
            // startOfWeek is a DayOfWeek enum, so == is enough. The other fields use equals and
            // throw NullPointerException if this object's field is null.
            if (this.detailTaskTree.equals(inputs.detailTaskTree) && this.startOfWeek == inputs.startOfWeek && this.anchor.equals(inputs.anchor) && this.today.equals(inputs.today) && this.zoneId.equals(inputs.zoneId)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The hash starts from the tree hash times 31. HashCombiner.combine then folds in week
      // start, anchor and today with multiplier 31, and the zone hash is added last. The fields
      // that affect equals are the same ones hashed here.
      int result = this.detailTaskTree.hashCode() * 31;
      result = HashCombiner.combine(this.startOfWeek, result, 31);
      result = HashCombiner.combine(this.anchor, result, 31);
      result = HashCombiner.combine(this.today, result, 31);
      return this.zoneId.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "RenderInputs(detailTaskTree=" + this.detailTaskTree + ", startOfWeek=" + this.startOfWeek + ", anchor=" + this.anchor + ", today=" + this.today + ", zoneId=" + this.zoneId + ")";
   }
}
