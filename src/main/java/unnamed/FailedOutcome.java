/*
 * Work outcome for failure that has no fields; the failure it reports is the EffectFailure
 * singleton. equals accepts only another FailedOutcome, hashCode returns a fixed constant, and
 * toString prints Failed(failure=...) with that singleton.
 */
package unnamed;

public final class FailedOutcome implements WorkOutcome {
   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this != other) {
         if(other instanceof FailedOutcome) {
            EffectFailure failure = EffectFailure.INSTANCE;
            if(failure.equals(failure)) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return -695670860;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Failed(failure=");
      String text = builder.append(EffectFailure.INSTANCE).append(')').toString();
      return text;
   }
}
