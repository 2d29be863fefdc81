/*
 * Immutable description of a failed effect: which notification type failed, and whether the state
 * mutation was already committed.
 */
package unnamed;

public final class EffectExecutionFailure {
   public final TimerNotificationType failure;
   public final boolean stateMutationCommitted;

   /**
    * The no-argument form gives a TimerStateCommit failure with the mutation not committed.
    */
   public EffectExecutionFailure() {
      this.failure = TimerNotificationType.TimerStateCommit;
      this.stateMutationCommitted = false;
   }

   public EffectExecutionFailure(TimerNotificationType failure, boolean stateMutationCommitted) {
      this.failure = failure;
      this.stateMutationCommitted = stateMutationCommitted;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EffectExecutionFailure)) {
         return false;
      } else {
         EffectExecutionFailure that = (EffectExecutionFailure)other;
         // failure is compared by reference identity first, then the committed flag.
         if (this.failure != that.failure) {
            return false;
         } else {
            return this.stateMutationCommitted == that.stateMutationCommitted;
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.failure.hashCode() * 31;
      // Boolean.hashCode gives 1231 for true and 1237 for false, so one failure type hashes 6
      // apart depending on the committed flag.
      return Boolean.hashCode(this.stateMutationCommitted) + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("EffectExecutionFailure(failure=");
      builder.append(this.failure);
      builder.append(", stateMutationCommitted=");
      return ErrorReporter.finishBoolean(builder, this.stateMutationCommitted, ')');
   }
}
