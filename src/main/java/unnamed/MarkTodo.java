/*
 * Goal action naming a single goal by UUID; two instances are equal, hash alike and print alike
 * exactly when their goal ids are equal.
 */
package unnamed;

import java.util.UUID;

public final class MarkTodo implements GoalAction {
   public final UUID goalId;

   public MarkTodo(UUID goalId) {
      this.goalId = goalId;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MarkTodo)) {
         return false;
      } else {
         MarkTodo that = (MarkTodo)other;
         return ObjectEquality.areEqual(this.goalId, that.goalId);
      }
   }

   public int hashCode() {
      // Uses the id's own hash, matching the id-only equals.
      return this.goalId.hashCode();
   }

   public String toString() {
      return "MarkTodo(goalId=" + this.goalId + ')';
   }
}
