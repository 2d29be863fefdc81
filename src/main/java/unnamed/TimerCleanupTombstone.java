/*
 * Value pairing a retired session identity with the id of its cleanup, compared and hashed by
 * both.
 */
package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

public final class TimerCleanupTombstone {
   public final SessionIdentity retiredIdentity;
   public final String cleanupId;

   public TimerCleanupTombstone(SessionIdentity retiredIdentity, String cleanupId) {
      super();
      // Only cleanupId is checked for null here; equals and hashCode dereference retiredIdentity,
      // so they need it non-null too.
      cleanupId.getClass();
      this.retiredIdentity = retiredIdentity;
      this.cleanupId = cleanupId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TimerCleanupTombstone)) {
         return false;
      } else {
         TimerCleanupTombstone tombstone = (TimerCleanupTombstone)other;
         return this.retiredIdentity.equals(tombstone.retiredIdentity)
               && ObjectEquality.equalsNullSafe(this.cleanupId, tombstone.cleanupId);
      }
   }

   @Override
   public int hashCode() {
      // Example: an identity hash of 3 and an id hash of 5 give 3 * 31 + 5 = 98.
      int hash = this.retiredIdentity.hashCode() * 31;
      return this.cleanupId.hashCode() + hash;
   }

   @Override
   public String toString() {
      StringBuilder builder = (new StringBuilder("TimerCleanupTombstone(retiredIdentity=")).append(this.retiredIdentity);
      builder.append(", cleanupId=");
      return StringBuilders.appendField(builder, this.cleanupId, ')');
   }
}
