/*
 * Value wrapper around a list of rollout assignments; equality, hashing and the text form all come
 * from that list.
 */
package unnamed;

import java.util.List;

public final class RolloutsState extends RolloutsStateBase {
   public final List rolloutAssignments;

   public RolloutsState(List rolloutAssignments) {
      super();
      this.rolloutAssignments = rolloutAssignments;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (other == this) {
         result = true;
      } else {
         if (other instanceof RolloutsStateBase) {
            return this.rolloutAssignments.equals(((RolloutsState)((RolloutsStateBase)other)).rolloutAssignments);
         }

         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // The list hash is XORed with the fixed constant 1000003, so equal lists always give equal
      // hashes.
      return this.rolloutAssignments.hashCode() ^ 1000003;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("RolloutsState{rolloutAssignments=");
      builder.append(this.rolloutAssignments);
      builder.append("}");
      return builder.toString();
   }
}
