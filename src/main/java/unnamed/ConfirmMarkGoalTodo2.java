/*
 * Immutable action that carries the UUID of one goal. Equality, hashing and the printed form
 * depend only on that id, so instances for the same goal are interchangeable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.UUID;

public final class ConfirmMarkGoalTodo2 implements ConfirmMarkGoalTodoAction {
   public final UUID goalId;

   public ConfirmMarkGoalTodo2(UUID goalId) {
      this.goalId = goalId;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (!(other instanceof ConfirmMarkGoalTodo2)) {
            return false;
         }

         ConfirmMarkGoalTodo2 action = (ConfirmMarkGoalTodo2)other;
         // Intrinsics.areEqual compares through equals and accepts null on either side, so equals
         // itself tolerates a null goalId.
         if (!Intrinsics.areEqual(this.goalId, action.goalId)) {
            result = false;
         }

         if (!result) {
            return false;
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      // Calls goalId.hashCode() directly, so hashing needs a non-null goalId even though equals
      // does not.
      return this.goalId.hashCode();
   }

   @Override
   public String toString() {
      // The printed label is ConfirmMarkGoalTodo, not the class name.
      StringBuilder builder = new StringBuilder("ConfirmMarkGoalTodo(goalId=");
      builder.append(this.goalId);
      builder.append(')');
      return builder.toString();
   }
}
