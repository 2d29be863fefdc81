/*
 * Immutable UI state for one date's checkbox: the checked flag plus three drawable resource ids.
 * Value equality and hashing over all four fields let unchanged states be recognised.
 */
package unnamed;

/* Holds checkbox UI state at a given date, including drawable resources and checked status. */
public final class TaskListAtDateCheckboxState {
   public final boolean checked;
   public final int checkedDrawable;
   public final int uncheckedDrawable;
   public final int swipeButtonDrawable;

   /**
    * Argument order differs from field order: the three drawables come first and checked comes
    * last. Passing ints by position in the wrong order compiles silently.
    */
   public TaskListAtDateCheckboxState(int checkedDrawable, int uncheckedDrawable, int swipeButtonDrawable, boolean checked) {
      this.checked = checked;
      this.checkedDrawable = checkedDrawable;
      this.uncheckedDrawable = uncheckedDrawable;
      this.swipeButtonDrawable = swipeButtonDrawable;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TaskListAtDateCheckboxState) {
            TaskListAtDateCheckboxState state = (TaskListAtDateCheckboxState)other;
            // All four primitive fields must match, so equal states never touch null.
            if (this.checked == state.checked && this.checkedDrawable == state.checkedDrawable && this.uncheckedDrawable == state.uncheckedDrawable && this.swipeButtonDrawable == state.swipeButtonDrawable) {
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
      // The hash starts from the flag times 31. The first two drawable ids are folded with
      // HashCombiner.combine and multiplier 31, then the swipe drawable hash is added. The same
      // four fields are used as in equals.
      int result = Boolean.hashCode(this.checked) * 31;
      result = HashCombiner.combine(this.checkedDrawable, result, 31);
      result = HashCombiner.combine(this.uncheckedDrawable, result, 31);
      return Integer.hashCode(this.swipeButtonDrawable) + result;
   }

   @Override
   public final String toString() {
      return "TaskListAtDateCheckboxState(checked=" + this.checked + ", checkedDrawable=" + this.checkedDrawable + ", uncheckedDrawable=" + this.uncheckedDrawable + ", swipeButtonDrawable=" + this.swipeButtonDrawable + ")";
   }
}
