/*
 * Screen state event pairing a timer state with an optional validation error, compared and hashed
 * by both fields.
 */
package unnamed;

import com.fenlania.relax.core.timer.model.TimerState;

public final class TimerStateChanged extends ScreenStateBase {
   public final TimerState timerState;
   public final TaskActions validationError;

   public TimerStateChanged(TimerState timerState, TaskActions validationError) {
      super();
      this.timerState = timerState;
      this.validationError = validationError;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TimerStateChanged)) {
         return false;
      } else {
         TimerStateChanged changed = (TimerStateChanged)other;
         if (!ObjectEquality.equalsNullSafe(this.timerState, changed.timerState)) {
            return false;
         } else {
            return ObjectEquality.equalsNullSafe(this.validationError, changed.validationError);
         }
      }
   }

   @Override
   public int hashCode() {
      // timerState must be non-null here, although equals tolerates null; a null validationError
      // hashes as 0.
      int result = this.timerState.hashCode() * 31;
      TaskActions validationError = this.validationError;
      return result + (validationError == null ? 0 : validationError.hashCode());
   }

   @Override
   public String toString() {
      // The printed label is StateChanged, not the class name.
      return "StateChanged(timerState=" + this.timerState + ", validationError=" + this.validationError + ")";
   }
}
