/*
 * Goal action that sets a task sort type for the goal with the given UUID; equality and hashing
 * use both fields.
 */
package unnamed;

import java.util.UUID;

public final class SetTaskSortType implements GoalAction {

   public final UUID goalId;

   public final GoalSchedule taskSortType;

   public SetTaskSortType(UUID goalId, GoalSchedule taskSortType) {
      // A null goal id throws here; taskSortType must also be non-null, because equals and
      // hashCode call methods on it.
      goalId.getClass();
      this.goalId = goalId;
      this.taskSortType = taskSortType;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof SetTaskSortType)) {
            return false;
         }

         SetTaskSortType action = (SetTaskSortType)other;
         if (!ObjectEquality.equalsNullSafe(this.goalId, action.goalId) || !this.taskSortType.equals(action.taskSortType)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Uses the usual 31-multiplier mix: goal hash 2 and sort hash 5 give 2*31 + 5 = 67.
      int goalHash = this.goalId.hashCode();
      return this.taskSortType.hashCode() + goalHash * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("SetTaskSortType(goalId=");
      builder.append(this.goalId);
      builder.append(", taskSortType=");
      builder.append(this.taskSortType);
      builder.append(')');
      return builder.toString();
   }
}
