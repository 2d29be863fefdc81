/*
 * Completion event carrying a correlation id that must not be null, since the constructor's
 * getClass() call throws otherwise. Two events are equal when their ids are equal, the hash is the
 * id's String hash, and toString prints the id as Completed(correlationId=…).
 */
package unnamed;

public final class CompletedEvent2 implements CompletionEvent {
   public final String correlationId;

   public CompletedEvent2(String correlationId) {
      correlationId.getClass();
      this.correlationId = correlationId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CompletedEvent2)) {
         return false;
      } else {
         return ObjectEquality.equalsNullSafe(this.correlationId, ((CompletedEvent2)other).correlationId);
      }
   }

   @Override
   public final int hashCode() {
      return this.correlationId.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Completed(correlationId=");
      return StringBuilders.finishString(builder, this.correlationId, ')');
   }
}
