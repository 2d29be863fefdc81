package unnamed;

/**
 * Equal exactly when the goals are equal. goal must not be null, or equals and hashCode throw.
 */
public final class Loaded implements GoalState {
   public final TaskEditorGoal goal;

   public Loaded(TaskEditorGoal goal) {
      this.goal = goal;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Loaded) {
            Loaded loaded = (Loaded)other;
            if (this.goal.equals(loaded.goal)) {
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
      return this.goal.hashCode();
   }

   @Override
   public final String toString() {
      return "Loaded(goal=" + this.goal + ")";
   }
}
