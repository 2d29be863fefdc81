package unnamed;

/**
 * Result state carrying a failure. Equality, hash and text all delegate to failure, which must be
 * non-null.
 */
public final class FailedState implements ResultState {
   public final RecurrenceRule failure;

   public FailedState(RecurrenceRule failure) {
      this.failure = failure;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FailedState)) {
         return false;
      } else {
         FailedState state = (FailedState)other;
         if (this.failure.equals(state.failure)) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.failure.hashCode();
   }

   @Override
   public final String toString() {
      return "Failed(failure=" + this.failure + ")";
   }
}
