/*
 * Success state holding a SessionStatus that the constructor requires to be non-null through
 * getClass(). Equality, hashing and the Success(status=...) text all come from the status alone.
 */
package unnamed;

public final class SuccessResult5 implements ResultState {
   public final SessionStatus status;

   public SuccessResult5(SessionStatus status) {
      status.getClass();
      this.status = status;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (!(other instanceof SuccessResult5)) {
         return false;
      }

      if (!ObjectEquality.equalsNullSafe(this.status, ((SuccessResult5)other).status)) {
         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return this.status.hashCode();
   }

   @Override
   public final String toString() {
      return "Success(status=" + this.status + ")";
   }
}
