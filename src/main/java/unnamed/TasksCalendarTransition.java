/*
 * Value wrapping one notifier state; equality, hash and printed form all delegate to it.
 */
package unnamed;

public final class TasksCalendarTransition {
   public final DailyNotifierState state;

   public TasksCalendarTransition(DailyNotifierState state) {
      this.state = state;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TasksCalendarTransition)) {
         return false;
      } else {
         TasksCalendarTransition transition = (TasksCalendarTransition)other;
         // state is dereferenced without a null check, so it must be non-null for equals and
         // hashCode.
         if (this.state.equals(transition.state)) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.state.hashCode();
   }

   @Override
   public final String toString() {
      return "TasksCalendarTransition(state=" + this.state + ")";
   }
}
