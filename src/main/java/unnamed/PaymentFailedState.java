/*
 * Failed payment result carrying the failure details; equality, hash and printed form all delegate
 * to that one value.
 */
package unnamed;

public final class PaymentFailedState implements ResultState, PaymentState {
   public final RecurrenceRule failure;

   public PaymentFailedState(RecurrenceRule failure) {
      this.failure = failure;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PaymentFailedState)) {
         return false;
      } else {
         PaymentFailedState state = (PaymentFailedState)other;
         // failure is dereferenced without a null check, so it must be non-null.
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
