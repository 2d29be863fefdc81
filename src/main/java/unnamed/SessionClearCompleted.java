/*
 * Result reporting that the session clear work with the given id finished with an outcome;
 * instances compare, hash and print by both fields.
 */
package unnamed;

public final class SessionClearCompleted implements SessionClearResult {
   public final long clearWorkId;
   public final ClearOutcome outcome;

   public SessionClearCompleted(long clearWorkId, ClearOutcome outcome) {
      this.clearWorkId = clearWorkId;
      this.outcome = outcome;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else {
         same: {
            if(other instanceof SessionClearCompleted) {
               SessionClearCompleted that = (SessionClearCompleted)other;
               // The ids are compared first as plain longs, and the outcome is checked only when
               // they match; equalsNullSafe treats two null outcomes as equal.
               if(this.clearWorkId == that.clearWorkId) {
                  boolean outcomesEqual;
                  if(ObjectEquality.equalsNullSafe(this.outcome, that.outcome)) {
                     outcomesEqual = true;
                  } else {
                     outcomesEqual = false;
                  }

                  if(outcomesEqual) {
                     break same;
                  }
               }
            }

            result = false;
            return result;
         }

         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Long.hashCode XORs the upper and lower 32 bits, so an id of 5 hashes to 5 and the result
      // is 155 plus the outcome's hash.
      int idHash = Long.hashCode(this.clearWorkId);
      int outcomeHash = this.outcome.hashCode();
      return idHash * 31 + outcomeHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("SessionClearCompleted(clearWorkId=");
      String text = builder.append(this.clearWorkId).append(", outcome=").append(this.outcome).append(')').toString();
      return text;
   }
}
