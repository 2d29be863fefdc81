/*
 * Immutable result that carries one long correlation id. Equality, hashing and the text form all
 * come from that id alone, so two instances with the same id compare equal and hash alike.
 */
package unnamed;

public final class Confirm implements SessionClearResult {
   public final long correlationId;

   public Confirm(long correlationId) {
      this.correlationId = correlationId;
   }

   @Override
   public boolean equals(Object other) {
      // Identity short-circuits to true; otherwise any non-Confirm, including null, is unequal,
      // and two Confirms are equal only when their ids match.
      if (this != other) {
         if (!(other instanceof Confirm)) {
            return false;
         }

         Confirm confirm = (Confirm)other;
         if (this.correlationId != confirm.correlationId) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return Long.hashCode(this.correlationId);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Confirm(correlationId=");
      builder.append(this.correlationId);
      builder.append(')');
      return builder.toString();
   }
}
