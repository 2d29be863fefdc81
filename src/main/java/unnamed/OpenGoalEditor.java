/*
 * Effect that asks for the goal editor to open from a given launch source. Equality and hash code
 * delegate to that source.
 */
package unnamed;

public final class OpenGoalEditor implements GoalCreationBasicEffect {
   public final LaunchSource launch;

   public OpenGoalEditor(LaunchSource launch) {
      this.launch = launch;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof OpenGoalEditor) {
            OpenGoalEditor editor = (OpenGoalEditor)other;
            // A null launch field throws NullPointerException here and in hashCode.
            if (this.launch.equals(editor.launch)) {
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
      return this.launch.hashCode();
   }

   @Override
   public final String toString() {
      return "OpenGoalEditor(launch=" + this.launch + ")";
   }
}
