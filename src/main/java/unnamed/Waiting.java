/*
 * SyncState variant carrying one retry delay in milliseconds, with equality, hashing and text all
 * derived from that single value.
 */
package unnamed;

public final class Waiting implements SyncState {
   public final long retryAfterMillis;

   public Waiting(long retryAfterMillis) {
      this.retryAfterMillis = retryAfterMillis;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Waiting)) {
         return false;
      } else {
         Waiting that = (Waiting)other;
         return this.retryAfterMillis == that.retryAfterMillis;
      }
   }

   public final int hashCode() {
      // Long.hashCode XORs the high and low 32 bits, so a small delay such as 1000 hashes to 1000.
      return Long.hashCode(this.retryAfterMillis);
   }

   public final String toString() {
      StringBuilder builder = (new StringBuilder("Waiting(retryAfterMillis=")).append(this.retryAfterMillis).append(')');
      return builder.toString();
   }
}
