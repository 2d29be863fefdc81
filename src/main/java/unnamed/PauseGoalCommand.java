/*
 * Immutable pause request for one goal, holding the goal id, date, paused period id and creation
 * timestamp. The constructor requires a non-null goalId through getClass(), while date and
 * pausedPeriodId may be null. equals compares all four fields, the object fields null-safely and
 * createdAt exactly. hashCode folds the same fields together with factor 31, so equal commands
 * hash alike.
 */
package unnamed;

import java.time.LocalDate;
import java.util.UUID;

public final class PauseGoalCommand implements GoalIdentifier {
   public final UUID goalId;
   public final LocalDate date;
   public final UUID pausedPeriodId;
   public final long createdAt;

   public PauseGoalCommand(UUID goalId, LocalDate date, UUID pausedPeriodId, long createdAt) {
      goalId.getClass();
      this.goalId = goalId;
      this.date = date;
      this.pausedPeriodId = pausedPeriodId;
      this.createdAt = createdAt;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same = true;
      boolean result;
      if (this != other) {
         if (!(other instanceof PauseGoalCommand)) {
            return false;
         }

         PauseGoalCommand that = (PauseGoalCommand)other;
         if (!ObjectEquality.equalsNullSafe(this.goalId, that.goalId)) {
            return false;
         }

         if (!ObjectEquality.equalsNullSafe(this.date, that.date)) {
            return false;
         }

         if (!ObjectEquality.equalsNullSafe(this.pausedPeriodId, that.pausedPeriodId)) {
            return false;
         }

         result = this.createdAt == that.createdAt ? same : false;
      } else {
         result = same;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // goalId's hash is multiplied by 31, date and pausedPeriodId are mixed in through the
      // helpers, and createdAt's Long hash is added last.
      return ErrorReporter.combineObject(HashCombiner.combineObject(this.date, this.goalId.hashCode() * 31, 31), 31, this.pausedPeriodId) + Long.hashCode(this.createdAt);
   }

   @Override
   public final String toString() {
      return StringBuilders.appendLongAndClose((new StringBuilder("PauseGoalCommand(goalId=")).append(this.goalId).append(", date=").append(this.date).append(", pausedPeriodId=").append(this.pausedPeriodId).append(", createdAt="), this.createdAt, ')');
   }
}
