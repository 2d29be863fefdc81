/*
 * Reduce outcome that carries a rejection reason; toString prints it as Rejected(reason=...).
 */
package unnamed;

public final class RejectedResult3 implements ReduceOutcome {
   public final RejectionReason reason;

   public RejectedResult3(RejectionReason reason) {
      this.reason = reason;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RejectedResult3) {
            RejectedResult3 that = (RejectedResult3)other;
            // Reasons are compared by reference with ==, so two results are equal only when they
            // hold the very same reason object.
            if (this.reason == that.reason) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      return this.reason.hashCode();
   }

   public String toString() {
      return "Rejected(reason=" + this.reason + ")";
   }
}
