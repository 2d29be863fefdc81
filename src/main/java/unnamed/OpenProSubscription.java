/*
 * Stateless effect whose every instance is equal to every other. The constant hash code keeps it
 * consistent with equals.
 */
package unnamed;

public final class OpenProSubscription implements TaskLoopEffect {
   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Any OpenProSubscription, not only this same object, compares equal.
      if (this != other && !(other instanceof OpenProSubscription)) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return 1231954441;
   }

   @Override
   public final String toString() {
      return "OpenProSubscription(source=create_task_loop_pro)";
   }
}
