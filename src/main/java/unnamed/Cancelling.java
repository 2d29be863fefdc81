/*
 * Immutable value marking an operation as being cancelled, identified by a correlation id. Two
 * instances are equal exactly when their ids match, and the hash and the text form come from that
 * id alone.
 */
package unnamed;

public final class Cancelling implements OperationState {
   public final long correlationId;

   public Cancelling(long correlationId) {
      super();
      this.correlationId = correlationId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof Cancelling)) {
         return false;
      }
      Cancelling cancelling = (Cancelling)other;
      return this.correlationId == cancelling.correlationId;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.correlationId);
   }

   @Override
   public final String toString() {
      // For id 42 this renders as Cancelling(correlationId=42).
      return StringBuilders.appendLongAndClose(new StringBuilder("Cancelling(correlationId="), this.correlationId, ')');
   }
}
