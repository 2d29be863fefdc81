/*
 * Immutable pair of a TaskQuantityResetCycle and a long amount that implements PeriodValue. equals
 * compares the cycle by reference and the amount by value, and hashCode and toString use the same
 * two fields, so equal periods hash alike.
 */
package unnamed;

import com.fenlania.relax.domain.model.TaskQuantityResetCycle;

public final class ShiftPeriod implements PeriodValue {
   public final TaskQuantityResetCycle cycle;
   public final long amount;

   public ShiftPeriod(TaskQuantityResetCycle cycle, long amount) {
      this.cycle = cycle;
      this.amount = amount;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShiftPeriod)) {
         return false;
      } else {
         ShiftPeriod period = (ShiftPeriod) other;
         if (this.cycle != period.cycle) {
            return false;
         } else {
            return this.amount == period.amount;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Example: amount 3 contributes Long.hashCode(3) = 3, which is added to 31 times the cycle's
      // hash.
      return Long.hashCode(this.amount) + this.cycle.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return HashCombiner.appendAndClose(new StringBuilder("ShiftPeriod(cycle=").append(this.cycle).append(", amount="), this.amount, ')');
   }
}
