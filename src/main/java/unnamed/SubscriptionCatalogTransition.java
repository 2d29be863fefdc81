/*
 * Result of one step on the subscription catalog: the new state, plus optional work and an
 * optional plan load failure. Equality and hashing combine all three.
 */
package unnamed;

public final class SubscriptionCatalogTransition {
   public final SubscriptionCatalogState state;
   public final ResultAction work;
   public final PlanLoadFailure rejection;

   public SubscriptionCatalogTransition(SubscriptionCatalogState state, ResultAction work, PlanLoadFailure rejection, int defaultMask) {
      // defaultMask marks parameters the caller left to their defaults. Bit 2 forces work to null
      // and bit 4 forces rejection to null, whatever was passed, so mask 6 keeps only state.
      if ((defaultMask & 2) != 0) {
         work = null;
      }

      if ((defaultMask & 4) != 0) {
         rejection = null;
      }

      this.state = state;
      this.work = work;
      this.rejection = rejection;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other instanceof SubscriptionCatalogTransition) {
         SubscriptionCatalogTransition transition = (SubscriptionCatalogTransition)other;
         // rejection is compared by reference, while work uses the null-safe equals helper.
         result = this.state.equals(transition.state) && ObjectEquality.equalsNullSafe(this.work, transition.work) && this.rejection == transition.rejection;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int stateHash = this.state.hashCode();
      int rejectionHash = 0;
      ResultAction currentWork = this.work;
      int workHash;
      if (currentWork == null) {
         workHash = 0;
      } else {
         // Only the id of the work goes into the hash.
         workHash = Long.hashCode(currentWork.id);
      }

      PlanLoadFailure currentRejection = this.rejection;
      if (currentRejection != null) {
         rejectionHash = currentRejection.hashCode();
      }

      // Example: a state hash of 7 with no work and no rejection gives (7 × 31 + 0) × 31 + 0 =
      // 6727.
      return (stateHash * 31 + workHash) * 31 + rejectionHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SubscriptionCatalogTransition(state=");
      builder.append(this.state);
      builder.append(", work=");
      builder.append(this.work);
      builder.append(", rejection=");
      builder.append(this.rejection);
      builder.append(")");
      return builder.toString();
   }
}
