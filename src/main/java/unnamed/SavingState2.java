/*
 * Save state carrying only a correlation id, which alone decides equality, the hash code and the
 * Saving(correlationId=…) text.
 */
package unnamed;

public final class SavingState2 implements SaveState {

   /**
    * Must be non-null, because equals and hashCode call methods on it without a check.
    */
   public final String correlationId;

   public SavingState2(String correlationId) {
      this.correlationId = correlationId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof SavingState2)) {
            return false;
         }

         if (!this.correlationId.equals(((SavingState2)other).correlationId)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return this.correlationId.hashCode();
   }

   @Override
   public final String toString() {
      return StringBuilders.appendClosing(new StringBuilder("Saving(correlationId="), this.correlationId, ')');
   }
}
