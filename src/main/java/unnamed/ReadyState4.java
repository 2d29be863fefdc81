/*
 * Ready UI state for a subscription plan catalog, identified by a correlation id and the chosen
 * plan id, and compared field by field.
 */
package unnamed;

public final class ReadyState4 implements UiState, SubscriptionCatalogState {
   public final long correlationId;
   public final SubscriptionPlanCatalog catalog;
   public final int selectedPlanId;

   public ReadyState4(long correlationId, SubscriptionPlanCatalog catalog, int selectedPlanId) {
      this.correlationId = correlationId;
      this.catalog = catalog;
      this.selectedPlanId = selectedPlanId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ReadyState4)) return false;
      ReadyState4 state = (ReadyState4) other;
      // The two ids are compared by value; catalog must be non-null, since its equals is called
      // directly.
      return this.correlationId == state.correlationId && this.catalog.equals(state.catalog) && this.selectedPlanId == state.selectedPlanId;
   }

   @Override
   public final int hashCode() {
      // Folds the three fields in declaration order with a multiplier of 31.
      return (java.lang.Long.hashCode(this.correlationId) * 31 + this.catalog.hashCode()) * 31 + java.lang.Integer.hashCode(this.selectedPlanId);
   }

   @Override
   public final String toString() {
      // The builder, the selected plan id and the closing parenthesis are all handed to
      // HashCombiner.appendAndClose.
      return HashCombiner.appendAndClose(new StringBuilder("Ready(correlationId=").append(this.correlationId).append(", catalog=").append(this.catalog)
            .append(", selectedPlanId="), this.selectedPlanId, ')');
   }
}
