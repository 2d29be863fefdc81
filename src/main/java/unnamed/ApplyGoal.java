/*
 * Wraps one TaskEditorGoal as a GoalAction value: two ApplyGoal objects are equal exactly when
 * their goals are equal, and the hash code is the goal's own hash.
 */
package unnamed;

public final class ApplyGoal implements GoalAction {
   public final TaskEditorGoal goal;

   public ApplyGoal(TaskEditorGoal goal) {
      this.goal = goal;
   }

   @Override
   public String toString() {
      return "ApplyGoal(goal=" + this.goal + ")";
   }

   /**
    * goal must be non-null, since hashCode and equals call its methods directly.
    */
   @Override
   public int hashCode() {
      return this.goal.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ApplyGoal) {
            if (this.goal.equals(((ApplyGoal) other).goal)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
